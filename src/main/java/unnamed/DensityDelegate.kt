package unnamed

/**
 * [g21] that forwards to [delegate] and lets callers suspend until it is marked ready or
 * cancelled.
 */
class DensityDelegate(delegate: g21) : g21 by delegate {

  @JvmField
  val signal: Signal = Signal()

  @JvmField
  var ready: Boolean = false
  @JvmField
  var cancelled: Boolean = false

  fun cancel() {
    cancelled = true
    // With no waiter, nothing is resumed; a later awaitReady sees the flag instead.
    if (signal.hasWaiter()) signal.resume(null)
  }

  fun markReady() {
    ready = true
    if (signal.hasWaiter()) signal.resume(null)
  }

  suspend fun awaitAndReset() {
    signal.await()
    // Both flags are cleared after waking, so the next round starts unset.
    ready = false
    cancelled = false
  }

  suspend fun awaitReady(): Boolean {
    // Returns at once if already settled; a cancel without ready gives false.
    return if (ready || cancelled) {
      ready
    } else {
      signal.await()
      signal.resume(null) // Release again so other waiters can go on.
      ready
    }
  }
}
