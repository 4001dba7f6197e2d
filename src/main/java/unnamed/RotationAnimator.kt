package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Variant 0 resets the angle to 0; any other variant spins it to 360 over and over.
class RotationAnimator(
  private val target: Animatable<Float, AnimationVector1D>, private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

  /** As a coroutine body started with no continuation yet. */
  constructor(target: Animatable<Float, AnimationVector1D>, continuation: Any?, variant: Byte) : this(target, variant)

  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0.toByte() -> {
        val fromBegin = 0f
        // Interrupts any animation already running on target, including the endless spin.
        target.animateTo(fromBegin)
      }

      else -> {
        val toBegin = 360f
        val spec = infiniteRepeatable(
          tween(durationMillis = 4666, easing = xa1.c),
          RepeatMode.Restart
        )
        // Never returns normally: the spin repeats every 4666 ms until the calling coroutine is
        // cancelled.
        target.animateTo(toBegin, spec)
      }
    }
  }
}
