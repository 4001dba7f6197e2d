package unnamed

/** A value that a screen observes (the search screen's flows). */
interface ObservableValue
