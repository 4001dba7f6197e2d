package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The browser tab's launch state: [launching] until the tab has opened or failed. */
data class BrowserTabState(@JvmField val launching: Boolean = false, @JvmField val launches: Int = 0) {
    companion object {
        /** The state after a launch attempt: no longer launching, one more launch counted (mask 1). */
        @JvmStatic
        fun updated(state: BrowserTabState, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(launching = false, launches = state.launches + 1)
    }
}

enum class BrowserTabStatus { Opened, Failed }

/** The in-app browser tab's model: its [state] and one-off [events]. */
class BrowserTabModel {
    @JvmField
    val state = MutableStateFlow<Any?>(BrowserTabState())

    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
}
