// Stand-in for the UI toolkit's composer (the contract that compiled composable code calls): a thin
// front over the served runtime's androidx.compose.runtime.Composer, which keeps the slot table,
// remembers values and schedules recomposition. Composer, UiComposer and yr1 are one composer.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeRuntimeApi::class)

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ExperimentalComposeRuntimeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import java.util.WeakHashMap
import androidx.compose.runtime.Composer as RtComposer

open class Composer(@JvmField val real: RtComposer) : ComposerHandle, ComposeSession, yl0 {
    /** Runs [callback] when the current frame ends (the runtime's scheduleFrameEndCallback). */
    override fun s(callback: () -> Unit): d50 = real.scheduleFrameEndCallback(callback).let { handle -> d50 { handle.cancel() } }

    /** True while the current group is being inserted (first composition of this part). */
    @JvmField var inserting: Boolean = real.inserting
    @JvmField var compoundKeyHash: Long = 0L
    @JvmField var keyHash: Long = 0L

    protected fun sync() {
        inserting = real.inserting
        compoundKeyHash = real.compositeKeyHashCode
        keyHash = compoundKeyHash
    }

    fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); sync() }
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) { real.startMovableGroup(key, dataKey); sync() }

    /** Ends the current node (isNode) or group. */
    fun end(isNode: Boolean) {
        if (isNode) real.endNode() else real.endReplaceGroup()
        sync()
    }
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endNode(isNode: Boolean) = end(isNode)
    fun endNode() = end(true)

    fun startRestartGroup(key: Int): Composer { real.startRestartGroup(key); sync(); return this }

    /** Ends a restart group; the returned scope re-runs its callback when a state it read changes. */
    fun endRestartGroup(): TapSession? {
        val s = real.endRestartGroup()
        sync()
        if (s == null) return null
        val tap = TapSession(null)
        s.updateScope { c, f -> tap.restart(of(c), f) }
        return tap
    }

    /**
     * Ends the group a composable lambda opened with startReplaceGroup. Reads inside it stay with the
     * enclosing restart scope, which re-runs the lambda, so the returned scope needs no callback.
     */
    fun currentScope(): TapSession { real.endReplaceGroup(); sync(); return TapSession(null) }

    fun recomposeScope(): TapSession? = real.recomposeScope?.let { TapSession(it) }

    fun startDefaults() = real.startDefaults()
    fun endDefaults() = real.endDefaults()
    fun defaultsInvalid(): Boolean = real.defaultsInvalid

    fun startNode() { real.startNode(); sync() }
    fun startReusableNode() { real.startReusableNode(); sync() }
    @Suppress("UNCHECKED_CAST")
    fun createNode(factory: Any?) {
        real.createNode(factory as () -> Any?)
    }
    fun useNode() = real.useNode()

    /** The slot's value, or [Empties.EMPTY] when the slot is new. */
    fun rememberedValue(): Any? {
        val v = real.rememberedValue()
        return if (v === RtComposer.Empty) Empties.EMPTY else v
    }
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)

    fun changed(value: Any?): Boolean = real.changed(value)
    fun changedValue(value: Any?): Boolean = real.changed(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun changed(value: Float): Boolean = real.changed(value)

    /**
     * Whether a composable body runs. Bodies always run, so every state read during a pass is
     * recorded afresh; remembered values still carry over.
     */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(true, flags)
    fun shouldCompose(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun shouldRun(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun shouldRender(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)

    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    fun skipRemaining() = skipToGroupEnd()

    /** The current value of a composition local: [key] is a [LocalKey] or a runtime CompositionLocal. */
    @Suppress("UNCHECKED_CAST")
    fun consume(key: Any?): Any? = real.consume(LocalKey.local(key) as CompositionLocal<Any?>)
    fun read(key: Any?): Any? = consume(key)

    fun currentLocals(): LocalValueMap = au3(real.currentCompositionLocalMap)
    fun currentLocalMap(): LocalValueMap = currentLocals()
    fun currentNode(): LocalValueMap = currentLocals()

    companion object {
        private val wrappers = WeakHashMap<RtComposer, yr1>()

        /** The one front for a runtime composer. */
        @JvmStatic
        fun of(real: RtComposer): yr1 = synchronized(wrappers) { wrappers.getOrPut(real) { yr1(real) } }
    }
}

open class UiComposer(real: RtComposer) : Composer(real)

/** The composer as a handle the compiled code passes on. */
interface ComposerHandle

/** The composer under the name some restart lambdas cast it to. */
interface ComposeSession

/** The composer under its short names, as the compiled code calls it. */
class yr1(real: RtComposer) : UiComposer(real) {
    @JvmField var T: Boolean = inserting
    @JvmField var U: Long = 0L

    private fun syncShort() { T = inserting; U = compoundKeyHash }

    fun X(key: Int) { startReplaceGroup(key); syncShort() }
    fun Y(key: Int): yr1 { startRestartGroup(key); syncShort(); return this }
    fun V(key: Int, dataKey: Any?) { startMovableGroup(key, dataKey); syncShort() }
    fun p(isNode: Boolean) { end(isNode); syncShort() }
    fun r(): x84? = endRestartGroupShort()
    fun O(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun R() = skipToGroupEnd()
    fun L(): Any? = rememberedValue()
    fun g0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun g(value: Boolean) = changed(value)
    fun d(value: Int) = changed(value)
    fun e(value: Long) = changed(value)
    fun c(value: Float) = changed(value)
    fun j(key: Any?): Any? = consume(key)
    fun l(): au3 = currentLocals() as au3
    fun T() = startDefaults()
    fun x() = defaultsInvalid()
    fun q() = endDefaults()
    fun a0() { startReusableNode(); syncShort() }
    fun k(factory: Any?) = createNode(factory)
    fun j0() = useNode()

    private fun endRestartGroupShort(): x84? {
        val s = real.endRestartGroup()
        sync(); syncShort()
        if (s == null) return null
        val tap = x84()
        s.updateScope { c, f -> tap.restart(of(c), f) }
        return tap
    }
}

/**
 * A recompose scope as the compiled code sees it: the code stores its restart lambda in
 * [callback] (or [x84.d]); the runtime calls [restart] when a state read in the scope changes.
 */
open class TapSession(@JvmField val scope: RecomposeScope?) {
    @JvmField var callback: Any? = null
    @JvmField var listener: Any? = null

    open fun restartBlock(): Any? = callback

    fun restart(composer: Composer, flags: Int) {
        val block = restartBlock() ?: return
        ComposeCalls.call(block, composer, flags or 1)
    }

    /** Reads here already belong to the enclosing restart scope, which re-runs this one. */
    fun markDirty() {}
    fun isReady(): Boolean = scope != null
    fun release() {}
}

class x84 : TapSession(null) {
    @JvmField var d: Any? = null
    override fun restartBlock(): Any? = d ?: callback
}
