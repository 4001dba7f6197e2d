/*
 * A pointer scroll node that turns wheel-style scroll events into queued deltas and later into a
 * fling. onScrollEvent adds up the deltas of an event, scales them by the negated
 * ViewConfiguration factors and offers them to scrollScope when the target can scroll that way.
 * performFling takes the first event and merges in queued deltas through foldVelocities. It then
 * runs the scroll through a polling lambda and flings with the tracked velocity, or with one
 * derived from the remaining offset. Deltas are two floats packed into a Long, with x in the high
 * 32 bits and y in the low 32. All lateinit fields must be set before any of these run.
 */
package unnamed

import android.view.ViewConfiguration
import java.lang.invoke.VarHandle

class ScrollFlingNode(
    owner: ScrollNodeOwner,
    onFlingHandler: CoroutineInterfaceTwo,
    settings: ScrollNodeSettings
) : PointerScrollNode(owner, onFlingHandler, settings) {
    /**
     * Config used to adjust offsets, test them for negligibility, scale them, and read the
     * orientation flag in performFling.
     */
    lateinit var density: ScrollConfig
    /**
     * Its value is read as an android ViewConfiguration for the scroll factors.
     */
    lateinit var viewConfigurationHolder: ScrollConfig
    lateinit var scrollState: ScrollTarget
    /**
     * Channel that onScrollEvent offers deltas to and foldVelocities drains.
     */
    lateinit var scrollScope: DeltaChannel
    lateinit var flingSource: FlingSource

    companion object {
        /**
         * Waits up to [timeoutMillis] for the next delta and stores it, its adjusted offset and the current
         * state in the given holders. Returns whether that offset is worth scrolling by.
         */
        @JvmStatic
        suspend fun flingWithDelay(
            node: ScrollFlingNode,
            deltaRef: ObjectHolder,
            offsetRef: LongHolder,
            stateRef: ObjectHolder,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without waiting, while zero still makes one
            // attempt.
            if (timeoutMillis < 0L) {
                return false
            }
            val durationCompanion = Durations.companion
            val timeout = DurationUtils.toDuration(timeoutMillis, TimeUnitKind.MILLISECONDS)
            // A null result means no delta arrived within the timeout, so nothing is stored and
            // false is returned.
            val next = TimeoutUtils.runWithTimeoutOrNull(
                Timeouts.toTimeoutMillis(timeout),
                ContinuationRunner(node, null, 9.toByte())
            ) as ScrollEvent?
            if (next == null) {
                return false
            }
            val uptime = next.uptimeMillis
            val delta = next.delta
            deltaRef.value = ScrollEvent(delta, uptime)
            val config = node.density
            offsetRef.value = config.adjustOffset(delta)
            stateRef.value = config.currentState()
            // Each delta feeds both trackers: the x part from the high bits, the y part from the
            // low bits.
            val trackers = node.velocityTrackers
            (trackers.horizontal as AxisVelocityTracker).addSample(Float.fromBits((delta shr 32).toInt()), uptime)
            (trackers.vertical as AxisVelocityTracker).addSample(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
            // True tells the caller that the new offset is large enough to scroll by.
            return !config.isNegligible(offsetRef.value)
        }

        /** Merges the deltas yielded for [channel] into one; null when there are none. */
        @JvmStatic
        fun foldVelocities(channel: DeltaChannel): ScrollEvent? {
            // The fence makes the channel write visible before the reader is used by the sequence.
            val reader = CapturedCall(0.toByte())
            reader.channel = channel
            VarHandle.storeStoreFence()
            var merged: ScrollEvent? = null
            val iterator = SequenceBuilders.iteratorOf(
                SequenceBuilders.buildSequence(CollectLambda(reader, null)).block as CoroutineInterfaceTwo
            )
            // Deltas are merged left to right; for events a, b and c the result is (a merged with
            // b) merged with c.
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollEvent
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }

    override fun onScrollEvent(event: ScrollPointerEvent): Boolean {
        val viewConfiguration = viewConfigurationHolder.value as ViewConfiguration
        // The factors are negated to flip direction; a raw vertical delta of 1 with a factor of 64
        // becomes a y of -64.
        val verticalFactor: Float = -viewConfiguration.scaledVerticalScrollFactor
        val horizontalFactor: Float = -viewConfiguration.scaledHorizontalScrollFactor
        val changes = event.changes
        // Sum the scroll deltas of all changes, then scale them by the platform's scroll factors.
        var total = PackedOffset.box(0L)
        for (index in 0 until changes.size) {
            total = PackedOffset.box(PackedOffset.shift(total.packedValue, (changes[index] as PointerChange).scrollDelta))
        }
        val sum = total.packedValue
        val x = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x into the high 32 bits and y into the low 32 bits.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val state = this.scrollState
        val adjusted = this.density.adjustOffset(scaled)
        if (ScrollChecks.canScroll(state.scrollable, ScrollConfig.axisValue(adjusted))) {
            // Returns false only when the channel reports it is closed; otherwise the event counts
            // as handled.
            return this.scrollScope.offer(
                ScrollEvent(scaled, (CollectionUtils.last(event.changes) as PointerChange).uptimeMillis)
            ) !is ClosedResult
        }
        // Used when the target cannot scroll in the adjusted direction.
        return handledByDefault
    }

    suspend fun performFling(
        initial: ScrollEvent,
        flingThreshold: Float,
        speedLimit: Float
    ) {
        val config = this.density
        val trackers = this.velocityTrackers
        val deltaRef = ObjectHolder()
        deltaRef.value = initial
        val uptime = initial.uptimeMillis
        val delta = initial.delta
        (trackers.horizontal as AxisVelocityTracker).addSample(Float.fromBits((delta shr 32).toInt()), uptime)
        (trackers.vertical as AxisVelocityTracker).addSample(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)

        // Queued deltas are drained right away and merged into the first event, so one offset
        // covers all of them.
        val pending: ScrollEvent? = foldVelocities(scrollScope)
        if (pending != null) {
            val pendingUptime = pending.uptimeMillis
            val pendingDelta = pending.delta
            (trackers.horizontal as AxisVelocityTracker).addSample(
                Float.fromBits((pendingDelta shr 32).toInt()),
                pendingUptime
            )
            (trackers.vertical as AxisVelocityTracker).addSample(
                Float.fromBits((pendingDelta and 0xffffffffL).toInt()),
                pendingUptime
            )
            deltaRef.value = (deltaRef.value as ScrollEvent).merge(pending)
        }

        val offsetRef = LongHolder()
        offsetRef.value = config.adjustOffset((deltaRef.value as ScrollEvent).delta)
        // A negligible combined offset ends here, with no scroll and no fling.
        if (config.isNegligible(offsetRef.value)) {
            return
        }
        val stateRef = ObjectHolder()
        stateRef.value = config.currentState()

        // The polling lambda shares the three holders, which flingWithDelay refreshes while
        // scrolling continues.
        runScroll(PollingSuspendLambda(this, stateRef, offsetRef, deltaRef, flingThreshold, speedLimit, null))

        // Float.MAX_VALUE is passed as the speed cap, so the tracked velocity is not limited here.
        var velocity = PackedFloats.pack(
            (trackers.horizontal as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE),
            (trackers.vertical as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE)
        )
        // For example, a magnitude of 500 with a speedLimit of 10 gives min(5, 10) = 5, which
        // scaled by 1000 gives 5000 along the offset's direction.
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining offset along the scroll axis.
            val speed = ScrollConfig.axisValue(
                config.scale(
                    1000.0f,
                    config.scale(
                        Math.min(config.magnitude(offsetRef.value) / 100.0f, speedLimit),
                        config.unitVector(offsetRef.value)
                    )
                )
            )
            velocity = if (speed == 0.0f) {
                0L
            } else if ((config.value as ValueProvider).get() as Boolean) {
                PackedFloats.pack(0.0f, speed)
            } else {
                PackedFloats.pack(speed, 0.0f)
            }
        }

        onFling(VelocityBox.box(velocity))
    }
}
