package unnamed

/** A slider's range and position. */
class RangeInfo(@JvmField val min: Float, @JvmField val max: Float, @JvmField val current: Float)
