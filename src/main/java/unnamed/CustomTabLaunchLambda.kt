/*
 * Routes each emitted value to one of four behaviours chosen by label: 2 opens a URL in a Custom
 * Tab, 1 starts or stops text input, 0 restarts a scoped collection for the newest value, and any
 * other label tallies interaction events into flags. The slots receiver, contextArg, stateArg and
 * extraArg must be filled before emit runs. Each branch casts them to different types, so a slot
 * holding the wrong type throws ClassCastException.
 */
package unnamed

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CustomTabLaunchLambda(private val label: Byte) : FlowCollector<Any?> {
    var receiver: Any? = null
    var contextArg: Any? = null
    var stateArg: Any? = null
    var extraArg: Any? = null

    override suspend fun emit(input: Any?) {
        when (this.label.toInt()) {
            2 -> {
                val url = input as String
                val launcher = this.stateArg as ObservedValue
                val context = this.receiver as Context
                val scope = this.contextArg as BrowserTabModel
                val state = this.extraArg as ObservedValue
                // OR with 0xFF000000 forces full alpha, so a stored 0x336699 becomes 0xFF336699
                // and the toolbar color is always opaque.
                val colorInt = (launcher.value as Number).toInt() or 0xFF000000.toInt()
                val isDark = state.value as Boolean

                val builder = Intent("android.intent.action.VIEW")

                // Scheme 2 is requested when isDark is true and 1 otherwise.
                val colorScheme = if (isDark) 2 else 1
                builder.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme)

                val opts = Bundle()
                opts.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt)
                builder.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

                // The intent was just created and has no SESSION extra yet, so this null session
                // binder is always added.
                if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionEmpty = Bundle()
                    sessionEmpty.putBinder("android.support.customtabs.extra.SESSION", null)
                    builder.putExtras(sessionEmpty)
                }
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                builder.putExtras(Bundle())
                builder.putExtras(opts)
                builder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

                // Only the first adjusted default locale is used, for example en-US; with no
                // locales langTag stays null and no header is added.
                val locales = LocaleList.getAdjustedDefault()
                var langTag: String? = null
                if (locales.size() > 0) {
                    langTag = locales.get(0).toLanguageTag()
                }
                if (!TextUtils.isEmpty(langTag)) {
                    var headers: Bundle
                    // An existing headers bundle would be reused, and an Accept-Language already
                    // in it is kept rather than replaced.
                    if (builder.hasExtra("com.android.browser.headers")) {
                        headers = builder.getBundleExtra("com.android.browser.headers")!!
                    } else {
                        headers = Bundle()
                    }
                    if (!headers.containsKey("Accept-Language")) {
                        headers.putString("Accept-Language", langTag)
                        builder.putExtra("com.android.browser.headers", headers)
                    }
                }

                var activityOpts: ActivityOptions? = null
                // Below API 34 no ActivityOptions are built, so startActivity gets a null options
                // bundle.
                if (Build.VERSION.SDK_INT >= 34) {
                    activityOpts = ActivityOptions.makeBasic()
                    ActivityOptionsApi34.configure(activityOpts)
                }
                if (Build.VERSION.SDK_INT >= 36) {
                    if (activityOpts == null) {
                        activityOpts = ActivityOptions.makeBasic()
                    }
                    // Nothing above sets this extra, so it reads false and background interaction
                    // is enabled.
                    val disableInteraction = builder.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)
                    ActivityOptionsApi36.setBackgroundInteraction(activityOpts, !disableInteraction)
                }
                val resultBundle = activityOpts?.toBundle()
                try {
                    val uri = Uri.parse(url)
                    builder.setData(uri)
                    // Only ActivityNotFoundException is caught; any other exception from
                    // startActivity propagates out of emit.
                    context.startActivity(builder, resultBundle)
                } catch (ex: ActivityNotFoundException) {
                    val flow = scope.state
                    var flowState: Any?
                    do {
                        flowState = flow.value
                    } while (!flow.compareAndSet(flowState, BrowserTabState.updated(flowState as BrowserTabState, 1)))
                    scope.events.tryEmit(BrowserTabStatus.Failed)
                    return Unit
                }
                // A successful launch applies the same state update but emits no status event.
                val flowEnd = scope.state
                var endState: Any?
                do {
                    endState = flowEnd.value
                } while (!flowEnd.compareAndSet(endState, BrowserTabState.updated(endState as BrowserTabState, 1)))
                return Unit
            }

            1 -> {
                val hasSelection = input as Boolean
                val textField = this.stateArg as TextFieldManager
                val imeState = this.receiver as TextFieldState
                // Input starts only when there is a selection and the state is active; every other
                // combination stops input.
                if (hasSelection && imeState.isActive()) {
                    val coords = this.contextArg as FieldCoordinates
                    val text = textField.currentText()
                    val options = this.extraArg as ImeOptions
                    val stateConsumer = textField.stateConsumer
                    BackIcons.startInput(coords, imeState, text, options, stateConsumer)
                }
                else {
                    BackIcons.stopInput(imeState)
                }
                return Unit
            }

            0 -> {
                val scopeHolder = this.receiver as ValueHolder2
                // Cancel the collection started for the previous value and wait for it to finish
                val previousJob = scopeHolder.value as Job?
                if (previousJob != null) {
                    previousJob.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                val scope = this.contextArg as CoroutineScope
                // The old job was joined first, so the old collection has fully ended before the
                // new one starts and two never run at once; on the first value the holder is null
                // and nothing is cancelled.
                val job = scope.launch(
                    block = ScopedLatestBlock(this.stateArg as ScopedLatestFlow, this.extraArg as FlowCollector<Any?>, input, null),
                )
                // The new job is stored so that the next emit can cancel it.
                scopeHolder.value = job
                return Unit
            }

            else -> {
                val event = input as InteractionEvent
                val cancelGesture = this.stateArg as IntHolder
                val focusScope = this.contextArg as IntHolder
                val inkState = this.receiver as IntHolder
                // Each start adds one and each matching end or cancel subtracts one; event types
                // not listed leave every count unchanged.
                when (event) {
                    is HighlightStart -> inkState.value += 1
                    is HighlightEnd -> inkState.value -= 1
                    is HighlightCancel -> inkState.value -= 1
                    is FocusGain -> focusScope.value += 1
                    is FocusLoss -> focusScope.value -= 1
                    is DragStart -> cancelGesture.value += 1
                    is DragEnd -> cancelGesture.value -= 1
                }
                // A flag is on while its count is above zero; for example, two HighlightStart
                // events and then one HighlightEnd leave 1, so highlighted stays true.
                val highlighted = inkState.value > 0
                val focused = focusScope.value > 0
                val dragged = cancelGesture.value > 0
                val interactions = this.extraArg as InteractionIndicator
                var shouldRecompute = false
                if (interactions.highlighted != highlighted) {
                    interactions.highlighted = highlighted
                    shouldRecompute = true
                }
                if (interactions.focused != focused) {
                    interactions.focused = focused
                    shouldRecompute = true
                }
                if (interactions.dragged != dragged) {
                    interactions.dragged = dragged
                    shouldRecompute = true
                }
                // Invalidation runs only when at least one flag actually changed, so events with
                // no net effect trigger no recompute.
                if (shouldRecompute) {
                    CaptureHeaders.invalidate(interactions)
                }
                return Unit
            }
        }
    }
}
