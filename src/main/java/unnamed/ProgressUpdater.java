/*
 * Moves seek animations forward on each frame time it receives, picked by the kind byte. Kind 0
 * only records the frame time. Any other kind turns the time since the last frame into a duration
 * scaled by durationScale, advances and then drops the pending tracks, and moves the active track,
 * clearing it once it is done.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressUpdater implements Invokable {
    public SeekAnimationState animation;
    public final byte kind;

    public ProgressUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameTime) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SeekAnimationState animation = this.animation;
        long frameTimeNanos = (Long) frameTime;
        switch (kind) {
            case 0:
                animation.lastFrameNanos = frameTimeNanos;
                return unit;
            default:
                long previousFrameTimeNanos = animation.lastFrameNanos;
                ListBuilder tracks = animation.pendingTracks;
                long duration = 0;
                long elapsed = 0;
                // Long.MIN_VALUE marks that no frame has been seen yet; the first frame then
                // advances by 0.
                if (previousFrameTimeNanos != Long.MIN_VALUE) {
                    elapsed = frameTimeNanos - previousFrameTimeNanos;
                }
                animation.lastFrameNanos = frameTimeNanos;
                float durationScale = animation.durationScale;
                // Without a usable duration scale, the tracks advance by zero.
                if (!(durationScale <= 0.0f) && !Float.isNaN(durationScale)) {
                    // Elapsed time is divided by the scale, e.g. 16,000,000 ns at scale 2.0 gives
                    // 8,000,000 ns.
                    duration = ModifierUtils.roundToLong((double) elapsed / animation.durationScale);
                }
                if (tracks.isNotEmpty()) {
                    Object[] array = tracks.items;
                    int tracksSize = tracks.size;
                    int removedCount = 0;
                    for (int i = 0; i < tracksSize; i++) {
                        AnimationTrack track = (AnimationTrack) array[i];
                        SeekAnimationState.advance(track, duration);
                        // Each pending track is marked finished after one advance, so the
                        // compaction pass below drops it.
                        track.finished = true;
                    }
                    SignalChannel startTimeChannel = animation.frameSignal;
                    if (startTimeChannel != null) {
                        startTimeChannel.signal();
                    }
                    int originalSize = tracks.size;
                    Object[] trackArray = tracks.items;
                    IntSpan range = MiscUtilsKt.createExclusiveRange(0, originalSize);
                    int first = range.first;
                    int last = range.last;
                    if (first <= last) {
                        while (true) {
                            // Compacts in place: each entry shifts left by the number of finished
                            // entries before it, so unfinished tracks keep their order.
                            trackArray[first - removedCount] = trackArray[first];
                            if (((AnimationTrack) trackArray[first]).finished) {
                                removedCount++;
                            }
                            if (first == last) {
                                break;
                            } else {
                                first++;
                            }
                        }
                    }
                    // Nulls the vacated tail so removed tracks can be collected, then shrinks the
                    // size to match.
                    SetFactory.fillRange(originalSize - removedCount, originalSize, null, trackArray);
                    tracks.size -= removedCount;
                }
                AnimationTrack track = animation.activeTrack;
                if (track != null) {
                    // The active track restarts from the current value each frame, so its fraction
                    // reflects only the time since then.
                    track.startValue = animation.currentValue;
                    SeekAnimationState.advance(track, duration);
                    animation.setFraction(track.fraction);
                    if (track.fraction == 1.0f) {
                        // A fraction of exactly 1.0 means the active track is complete; later
                        // frames skip it.
                        animation.activeTrack = null;
                    }
                    animation.refresh();
                    return unit;
                }
                return unit;
        }
    }
}
