// Stands in for the UI toolkit's holder of a widget's four animations (the animatables, held in states, and
// their targets) that WidgetAnimationCoroutine runs; values only.
package unnamed

import androidx.compose.runtime.State

class WidgetHost(
    @JvmField val firstAnimation: State<Any?>,
    @JvmField val firstTarget: Any?,
    @JvmField val secondAnimation: State<Any?>,
    @JvmField val secondTarget: Any?,
    @JvmField val thirdAnimation: State<Any?>,
    @JvmField val thirdTarget: Long,
    @JvmField val fourthAnimation: State<Any?>,
    @JvmField val fourthTarget: Long,
)
