package unnamed

/** A timed entry added to a routine list item. */
class bk4(@JvmField val at: Long)
