package unnamed

import java.nio.file.Files
import java.nio.file.Path

/** The model API client that the client factory (DispatchLambda case 0) makes for one run: its model, run id and SDK client. */
class MessageClient : AutoCloseable {
    @JvmField var model: String? = null
    @JvmField var runId: String? = null
    @JvmField var resources: AgentController? = null

    /** Closes the SDK client's chain and its sleeper. */
    override fun close() {
        resources?.context?.let {
            it.handler?.close()
            it.sleeper?.close()
        }
    }
}

/**
 * The SDK client a MessageClient sends through. (S) Kind 17 (with an empty context) is the emoji library's processor that
 * ResultHandler builds from loaded metadata: its span factory ([state]), metadata ([flags]) and glyph checker ([holder]).
 */
class AgentController(@JvmField val context: RequestContext) {
    @JvmField var kind: Byte = 0
    @JvmField var state: SpanConfig? = null
    @JvmField var flags: MetadataSet? = null
    @JvmField var holder: GlyphChecker? = null

    constructor(kind: Byte) : this(RequestContext()) {
        this.kind = kind
    }

    /**
     * (S) The emoji processor's pass over [text] from [start] to [end]: finds up to [maxCount] of the metadata's sequences
     * (the longest at each place; with [replaceAll] off, not those the system font draws) and hands each to the pass's callback,
     * of kind [callbackKind] (2: marks the sequence as excluded, left to the system font, when it is the whole [callbackArg]).
     * Returns how many it found.
     */
    fun nextBoundary(
        text: CharSequence, start: Int, end: Int, maxCount: Int, replaceAll: Boolean,
        callbackKind: Int, callbackFlags: Int, callbackArg: Any?, callbackExtra: Any?,
    ): Int {
        val metadata = flags ?: return 0
        var found = 0
        var i = start
        while (i < end && found < maxCount) {
            val match = (end downTo i + 1).firstOrNull { metadata.contains(text.substring(i, it)) }
            if (match == null) {
                i++
                continue
            }
            val sequence = text.substring(i, match)
            if (replaceAll || holder?.hasGlyph(sequence) != true) {
                if (callbackKind == 2 && sequence == callbackArg?.toString()) metadata.exclude(sequence)
                found++
            }
            i = match
        }
        return found
    }
}

/** An API key, sent as the request's key header. */
class ApiKeyCredential : Credential {
    @JvmField var key: String? = null
}

/** The credentials that carry no key of their own: none, or the ones the environment configures. */
object Credentials {
    @JvmField val NONE: Credential = object : Credential {}
    @JvmField val FROM_ENV: Credential = object : Credential {}
}

/** The client's credential and whether a base URL was given; [DEFAULT_COUNT] is the SDK's default number of retries. */
class ClientOptions : RequestTarget() {
    companion object {
        @JvmField val DEFAULT_COUNT = 2
    }
}

/** The SDK's default retry setting (nothing reads a member of it). */
class Retry

/** The HTTP client the SDK client sends through: its [executor] (kind 1). */
class ModelClientHook(kind: Byte) : HttpClientAdapter(kind) {
    @JvmField var executor: RequestSender? = null

    override fun target(): RequestSender = executor!!
}

/** A credential configured from the environment: its token (the proxy configuration's) and base URL. */
class ConfiguredCredential : ProxyStreamHandler() {
    @JvmField var baseUrl: String? = null
}

/**
 * The credential the environment configures (NodeChain kind 3): an identity token, given or read from its file;
 * null when there is none. A token file that can't be read fails with ChainedException.
 */
fun configuredCredential(identityToken: String?, identityTokenFile: String?): ConfiguredCredential? {
    val token = identityToken ?: identityTokenFile?.let {
        try {
            Files.readString(Path.of(it)).trim()
        } catch (e: java.io.IOException) {
            throw ChainedException("Can't read the identity token file $it", e)
        }
    } ?: return null
    return ConfiguredCredential().apply { proxyConfig = ProxyConfig(null).apply { this.token = token } }
}
