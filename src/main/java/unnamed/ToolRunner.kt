/*
 * Runs a tool under a shared lock and rewrites the result text with secret and placeholder values.
 * The lateinit dependencies are assigned from outside and must be set before any call. execute,
 * release and unlock each take mutex through d() and release it with f(null) in a finally block,
 * so their work never overlaps. The volatile cachedScreenTools is read by execute and cleared by
 * onServiceDisconnected, and resultCache is emptied whenever that cached instance is dropped.
 */
package unnamed

import app.brirorel.control.ControlService

class ToolRunner {

    lateinit var name: String
    lateinit var configRepository: ConfigRepository
    lateinit var vault: CredentialVault
    lateinit var settings: RunnerSettings
    lateinit var credentialSelector: CredentialSelector
    lateinit var dispatcher: eg1
    lateinit var mutex: rc3
    lateinit var guideStore: GuideStore
    lateinit var scope: hr0

    @JvmField
    var timeoutJob: u25? = null

    /**
     * Cleared while synchronized on the cache object itself, so other code touching entries should
     * lock the same object.
     */
    lateinit var resultCache: ResultCache

    @Volatile
    @JvmField
    var session: ActiveSession? = null

    @Volatile
    @JvmField
    var cachedScreenTools: ScreenTools? = null

    lateinit var connected: o35
    lateinit var toolRegistry: ToolRegistry
    lateinit var properties: Map<*, *>

    /**
     *  Call on service disconnection to invalidate cached context.
     */
    fun onServiceDisconnected(service: ControlService) {
        // The local copy makes the null check and the identity check see the same instance; a
        // disconnect from a different service leaves the cache untouched.
        val current = cachedScreenTools
        if (current == null || current.service !== service) return
        cachedScreenTools = null
        connected.k(null, false)
        val cache = resultCache
        synchronized(cache) { cache.entries.clear() }
    }

    /**
     *  Runs the tool while holding [mutex] and substitutes placeholders in the returned text.
     */
    suspend fun execute(args: ToolArgs, source: CallSource): ToolOutput {
        // Cancels any timeout left from the previous call before a new run starts.
        timeoutJob?.c(null)
        val config = uy0.B(configRepository.configFlow)
        // All secrets are read before locking because they are needed for substitution even when
        // no credential is selected.
        val secrets = vault.readAll()
        val selectedId = credentialSelector.selectedId()
        // Null when nothing is selected or when the selected id has no entry in the vault.
        val secret = if (selectedId != null) secrets[selectedId] else null
        val lock = mutex
        // The finally block releases the lock even if the work throws or is cancelled.
        lock.d()
        val output: ToolOutput = try {
            cachedScreenTools?.overlay?.visible = false
            val callback = fu2(21.toByte())
            callback.m = this
            fg2.W(cb(su3(this, args, source, config, secrets, secret, null), callback, null))
        } finally {
            lock.f(null)
        }
        // Read after the lock is released; with no cached tools the text only gets secret
        // substitution.
        val placeholders = cachedScreenTools?.placeholders ?: emptyMap()
        // Other call sources, or a disabled setting, leave the already cancelled job in place.
        if (source == CallSource.Mcp && settings.mcpTimeoutEnabled) {
            timeoutJob = q62.H(scope, null, fj0(1.toByte(), 120000L, null, this), 3)
        }
        // Success, image and metadata pass through unchanged; a null details stays null and is not
        // substituted.
        return ToolOutput(
            output.success,
            Placeholders.substitute(output.text, secrets, placeholders),
            output.image,
            output.details?.let { Placeholders.substitute(it, secrets, placeholders) },
            output.metadata,
        )
    }

    suspend fun release() {
        val lock = mutex
        lock.d()
        try {
            q62.M(dispatcher, et(this, null, 2.toByte()))
        } finally {
            lock.f(null)
        }
    }

    suspend fun close() {
        // Cancels the pending timeout before taking the lock to release.
        timeoutJob?.c(null)
        release()
    }

    suspend fun unlock(source: CallSource): UnlockResult {
        val featureConfig = uy0.B(configRepository.configFlow).forTarget(ToolTarget.UNLOCK)
        val selectedId = credentialSelector.selectedId()
        // Unlike execute, the vault is read only when a credential is selected.
        val secret = if (selectedId == null) null else vault.readAll()[selectedId]
        val lock = mutex
        lock.d()
        try {
            return q62.M(dispatcher, ls0(this, featureConfig, source, secret, null))
        } finally {
            lock.f(null)
        }
    }

    companion object {

        @JvmStatic
        fun resolveAppTarget(
            args: ToolArgs,
            tools: ScreenTools,
            name: String,
        ): ActionEntry {
            // For open_app, a missing name argument is resolved as an empty string; any result
            // that is not a ResolvedApp, null included, falls through to the default entry.
            if (args.name == "open_app") {
                val appName = args.getString("name")
                val resolved = ItemResolver.resolve(appName.orEmpty(), tools.guide.installedApps()) as? ResolvedApp
                if (resolved != null) {
                    return ActionEntry(resolved.item.name, resolved.item.id)
                }
            }
            return ActionEntry(name, tools.screenReader.describe(name))
        }

        /**
         *  Prepends the guide note to the output text unless the text already starts with a note.
         */
        @JvmStatic
        fun prependNote(note: ExecutionGuide?, output: ToolOutput): ToolOutput {
            // With note text "Tap the icon" and output "Done", the text becomes "Tap the
            // icon\n\nDone"; a null note or text beginning with "NOTE:" returns the same object.
            if (note == null || output.text.startsWith("NOTE:")) return output
            return ToolOutput(
                output.success,
                note.text() + "\n\n" + output.text,
                output.image,
                output.details,
                output.metadata,
            )
        }
    }
}
