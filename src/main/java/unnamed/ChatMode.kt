package unnamed

import androidx.compose.runtime.mutableStateOf

enum class ChatMode { Chat }

/** The screen's chat mode, as a state the UI reads. */
class ChatModeHolder(initial: ChatMode) {
    private val state = mutableStateOf(initial)
    val value: ChatMode get() = state.value

    fun setValue(mode: ChatMode) {
        state.value = mode
    }
}

/** Hands a prompt on to be sent. */
fun interface PromptState {
    suspend fun submitPrompt(prompt: String)
}
