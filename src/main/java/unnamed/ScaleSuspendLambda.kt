/*
 * Ignores scope; calls qj.f with state.a, factor, state.c and state.b.
 */
package unnamed

class ScaleSuspendLambda(
    private val state: ig1,
  ) : suspend (et0, Float) -> Unit {

    override suspend fun invoke(scope: et0, factor: Float) {
      qj.f(state.a, factor, state.c, state.b)
    }
  }
