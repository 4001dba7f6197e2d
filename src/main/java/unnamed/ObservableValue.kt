package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A value that a screen observes (the search screen's flows): [flow] holds it and tells each change. */
class ObservableValue(@JvmField val flow: StateFlow<Any?>) {
    /** Its current value. */
    fun g(): Any? = flow.value
}
