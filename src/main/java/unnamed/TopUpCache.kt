package unnamed

/** AccountCache is the same cache under the name ToolCallHandler holds. */
typealias AccountCache = TopUpCache

/** The cached account, reloaded after its balance changed (a top-up paid, top-ups unavailable). */
fun interface TopUpCache {
    suspend fun refresh()
}
