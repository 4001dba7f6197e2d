package unnamed

/** The state the app's view model starts with: [defaults] the mask of values left at their defaults. */
class rv0(@JvmField val defaults: Int)
