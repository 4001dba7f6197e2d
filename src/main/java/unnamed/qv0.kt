package unnamed

/** The repository the app's view model (tv0) reads: the chat repository is one. */
interface qv0
