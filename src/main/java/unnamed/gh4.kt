package unnamed

/** A prompt field: [f] its text. */
class gh4 {
    @JvmField val f: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf("")
}
