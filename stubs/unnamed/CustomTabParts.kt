// Stands in for the browser library's per-API activity options, the UI toolkit's legacy text
// input service and its latest-value flow pieces, as CustomTabLaunchLambda calls them.
package unnamed

import android.app.ActivityOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ActivityOptionsApi34 {
    /** Shares the app's identity with the launched browser (API 34+). */
    @JvmStatic
    fun configure(options: ActivityOptions) {
        options.setShareIdentityEnabled(true)
    }
}

object ActivityOptionsApi36 {
    /** Background interaction with the page behind the tab (API 36+): no API 36 in this SDK, so only kept. */
    @JvmField
    var backgroundInteraction = true

    @JvmStatic
    fun setBackgroundInteraction(@Suppress("UNUSED_PARAMETER") options: ActivityOptions, enabled: Boolean) {
        backgroundInteraction = enabled
    }
}

typealias ObservedValue = androidx.compose.runtime.State<Any?>

/** Where a text field sits in the window (for the input method's cursor anchor). */
class FieldCoordinates(@JvmField var left: Float = 0f, @JvmField var top: Float = 0f)

/** The legacy text input service: one active session at a time. */
object BackIcons {
    /** The sealed marker of a finishing job's exception list (kotlinx.coroutines' SEALED symbol). */
    @JvmField
    val SEALED = Symbol("SEALED")

    /** Starts [state]'s input session on [service]'s view and shows the keyboard (a focused field's input). */
    @JvmStatic fun J(service: ei5, state: eu2, value: Shape2, options: f02, mapping: IndexMapping) {
        state.c = ActiveInputSession(service.view).also { it.showKeyboard() }
    }

    /** Ends [state]'s input session. */
    @JvmStatic fun m(state: eu2) {
        state.c = null
    }

    /** Whether colour model [model] is [other] (the toolkit's colour spaces). */
    @JvmStatic fun modelEquals(model: Long, other: Long): Boolean = model == other
    /** A database load, re-entered by DatabaseCoroutine after a resume (see SuspendHelpers). */
    @JvmStatic
    fun load(frame: DatabaseCoroutine, database: app.brirorel.routines.AppDatabase?, callback: Invokable?, forceRefresh: Boolean,
             skipCache: Boolean): Any? {
        frame.suspendState = frame.suspendState and Int.MAX_VALUE
        return SuspendHelpers.resumed(frame.result)
    }

    /** A composition local whose default comes from [factory] (UI toolkit stand-in). */
    @JvmStatic
    fun createLocal(factory: () -> Any?): NodeKey = NodeKey(androidx.compose.runtime.compositionLocalOf(defaultFactory = factory))

    @JvmField
    var activeState: Any? = null
    @JvmField
    var text: Any? = null
    @JvmField
    var options: Any? = null
    @JvmField
    var consumer: Any? = null
    @JvmField
    var coordinates: FieldCoordinates? = null

    @JvmStatic
    fun startInput(coordinates: FieldCoordinates, state: Any?, text: Any?, options: Any?, consumer: Any?) {
        this.coordinates = coordinates
        activeState = state
        this.text = text
        this.options = options
        this.consumer = consumer
    }

    @JvmStatic
    fun stopInput(state: Any?) {
        if (activeState === state) {
            activeState = null
            consumer = null
        }
    }
}

/** A flow whose [transform] restarts for each new upstream value (transformLatest). */
class ScopedLatestFlow(@JvmField val upstream: Flow<Any?>, @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

/** The block launched for one value of a [ScopedLatestFlow]. */
@Suppress("FunctionName")
fun ScopedLatestBlock(flow: ScopedLatestFlow, collector: FlowCollector<Any?>, value: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend CoroutineScope.() -> Unit =
    { flow.transform(collector, value) }
