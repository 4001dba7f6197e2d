package unnamed

/** A suggestion chip of the chat screen: its label [a] (shown while it waits in the input) and the message [b]. */
class pu5(@JvmField val a: String, @JvmField val b: String)
