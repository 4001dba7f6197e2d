/*
 * Builds a p7(3) from the start velocity and the invoking x7 scope, then stores anim.a's result
 * for endVelocity in target.l.
 */
package unnamed

class AnimateFloatSuspendLambda(
  private val target: q94,
  private val anim: uw,
  private val startVelocity: pw4,
  private val endVelocity: Float,
) : suspend (x7, uz0) -> Unit {

  override suspend fun invoke(scope: x7, ignored: uz0) {
    val animationState = p7(3)
    animationState.b = startVelocity
    animationState.c = scope
    target.l = anim.a(animationState, endVelocity)
  }
}
