/*
 * Turns input events into queued scroll deltas and then drives a scroll followed by a fling.
 * isBlocked filters events of the three accepted kinds and negates each sample's packed vector. It
 * offers a sample to the events channel when its mapped position lies within the bounds.
 * resolveCollision takes one event, drains the rest of the queue into it, feeds both into the
 * per-axis velocity trackers, scrolls, and passes the packed velocity to the fling operation.
 * combiner, boundsHolder and events must be set before isBlocked sends anything.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpeedRangeHandler(owner: HandlerOwner, fling: BinaryOperation, context: HandlerContext) : RangeHandlerBase(owner, fling, context) {
  var combiner: CoordinateMapper? = null
  var boundsHolder: BoundsHolder? = null
  var events: Computable? = null
  var state: HandlerState? = null

  override fun accepts(event: WorkloadMarker) = when (event.kind) {
    10.toByte(), 11.toByte(), 12.toByte() -> true
    else -> false
  }

  override fun isBlocked(event: WorkloadMarker): Boolean {
    val sink = events
    val combiner = this.combiner
    val boundsHolder = this.boundsHolder
    val sample = ListAccess.elementOrNull(event.samples)
    if (sample == null) {
      // Without a sample nothing is offered, and the inherited handled flag decides the result.
      return handled
    }
    val position = sample.position
    if (event.kind == 10.toByte() && isZeroVector(position)) {
      // A zero event whose history holds no movement either is not forwarded.
      val history = sample.history()
      var moved = false
      for (i in 0 until history.size) {
        if (!isZeroVector(history[i].position)) {
          moved = true
          break
        }
      }
      if (!moved) {
        return handled
      }
    }
    val history = sample.history()
    var sent = false
    for (i in 0 until history.size) {
      val historical = history[i]
      // For example, a packed (1.5, -2.0) becomes (-1.5, 2.0).
      val historicalDelta = historical.position xor NEGATE_BOTH
      val mapped = combiner!!.map(historicalDelta)
      if (HitTest.contains(boundsHolder!!.bounds, HashCombiner.round(mapped))) {
        if (sink!!.offer(ScrollEvent(historicalDelta, historical.uptime, false)) !is SendFailure) {
          sent = true
        }
      }
    }
    val delta = position xor NEGATE_BOTH
    val ended = event.kind == 12.toByte()
    val mapped = combiner!!.map(delta)
    // An end event (kind 12) is offered even when its position falls outside the bounds, so the
    // receiver still gets the end flag.
    if (HitTest.contains(boundsHolder!!.bounds, HashCombiner.round(mapped)) || ended) {
      if (sink!!.offer(ScrollEvent(delta, sample.uptime, ended)) !is SendFailure) {
        sent = true
      }
    }
    return sent || handled
  }

  /**
   * Feeds [event], merged with any queued events, into the velocity trackers, scrolls by it and
   * then flings with the tracked velocity.
   */
  suspend fun resolveCollision(event: ScrollEvent) {
    val trackers = this.trackers
    val ref = ValueRef<ScrollEvent>()
    ref.value = event
    val uptime = event.uptime
    val delta = event.delta
    // The high 32 bits hold the first float and the low 32 bits the second, one per tracker.
    trackers.first.addSample(Float.fromBits((delta shr 32).toInt()), uptime)
    trackers.second.addSample(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
    val pending = combineAll(events)
    if (pending != null) {
      val pendingUptime = pending.uptime
      val pendingDelta = pending.delta
      trackers.first.addSample(Float.fromBits((pendingDelta shr 32).toInt()), pendingUptime)
      trackers.second.addSample(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingUptime)
      // Queued events are merged after the incoming one, so the scroll below covers all of them at
      // once.
      ref.value = ref.value.merge(pending)
    }
    runScroll(CoroutineBlock(this, ref, null, 16))
    val velocity = VelocityValue.box(
      FloatPacking.pack(trackers.first.velocity(Float.MAX_VALUE), trackers.second.velocity(Float.MAX_VALUE))
    )
    suspendCoroutineUninterceptedOrReturn<Any?> { onFling.combine(velocity, it) }
  }

  companion object {
    // Both packed float sign bits; xor negates both halves of a packed vector.
    private const val NEGATE_BOTH = -0x7FFFFFFF80000000L

    @JvmStatic
    fun isZeroVector(l: Long) =
      Float.fromBits((l shr 32).toInt()) == 0f && Float.fromBits((l and 0xFFFFFFFFL).toInt()) == 0f

    /** Drains the queued events of [m] and merges them into one, or returns null if none are queued. */
    @JvmStatic
    fun combineAll(m: Computable?): ScrollEvent? {
      val poll = CapturedCall(1)
      poll.target = m
      var merged: ScrollEvent? = null
      val iterator = SequenceSupport.iterator(SequenceSupport.sequence(DrainBlock(poll, null)).block as BinaryOperation)
      while (iterator.hasNext()) {
        var next = iterator.next()
        if (merged != null) {
          // Merges from left to right: queued events a, b and c yield a.merge(b).merge(c), and an
          // empty queue leaves null.
          next = merged.merge(next)
        }
        merged = next
      }
      return merged
    }
  }
}
