// Stands in for the UI toolkit's disposable effects that switch a target on: the effect scope, the targets (a linked
// pair of controls, a toggle target, an activatable node) and the dispose action that switches the target off again.
package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** The scope a disposable effect runs in. */
class EffectScope

/** A control that can be switched on and off. */
interface PrimaryControl {
    fun setActive(active: Boolean)
}

/** The second control of a pair. */
interface SecondaryControl {
    fun setActive(active: Boolean)
}

/** A node that can be switched on and off. */
interface ActivatableNode {
    fun setActive(active: Boolean)
}

/** Two controls switched together. */
abstract class ControlPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** A pair of linked controls: [first] a PrimaryControl, [second] a SecondaryControl. */
class LinkedControls(first: PrimaryControl, second: SecondaryControl) : ControlPair(first, second)

/** A toggle target that the effect switches. */
class ToggleTargetImpl : ToggleTarget()

/** What a disposable effect leaves: on dispose its [target] (kind 0 a pair, 1 a toggle target, 2 a node) is switched off. */
class DisposeAction(@JvmField val kind: Byte) : DisposableEffectResult {
    @JvmField var target: Any? = null

    override fun dispose() {
        when (kind.toInt()) {
            0 -> {
                val pair = target as ControlPair
                (pair.first as PrimaryControl).setActive(false)
                (pair.second as SecondaryControl).setActive(false)
            }
            1 -> (target as ToggleTarget).setActive(false)
            else -> (target as ActivatableNode).setActive(false)
        }
    }
}
