// Stands in for compose's animation core (not served for the JVM here): an Animatable whose value
// moves to its target over the spec's duration, in frames of 16 ms; an infinite spec repeats until
// the coroutine is cancelled.
package androidx.compose.animation.core

import kotlinx.coroutines.delay

fun interface Easing {
    fun transform(fraction: Float): Float
}

class AnimationVector1D

enum class RepeatMode { Restart, Reverse }

open class AnimationSpec(val durationMillis: Int, val easing: Easing, val repeat: RepeatMode?)

fun tween(durationMillis: Int = 300, easing: Easing = Easing { it }): AnimationSpec = AnimationSpec(durationMillis, easing, null)

fun infiniteRepeatable(animation: AnimationSpec, repeatMode: RepeatMode = RepeatMode.Restart): AnimationSpec =
    AnimationSpec(animation.durationMillis, animation.easing, repeatMode)

open class Animatable<T : Float, V>(initialValue: T) {
    @Volatile
    var value: Float = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec = tween()) {
        var from = value
        var to: Float = targetValue
        do {
            val frames = (animationSpec.durationMillis / 16).coerceAtLeast(1)
            for (i in 1..frames) {
                delay(16)
                value = from + (to - from) * animationSpec.easing.transform(i.toFloat() / frames)
            }
            when (animationSpec.repeat) {
                RepeatMode.Reverse -> to = from.also { from = to }
                RepeatMode.Restart -> value = from
                null -> {}
            }
        } while (animationSpec.repeat != null)
    }
}
