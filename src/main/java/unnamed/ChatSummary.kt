package unnamed

/** One chat of the chat list or its search (DbOperation case 10), with its runs' cost, running flag and latest result. */
class ChatSummary {
    @JvmField var id: Long = 0
    @JvmField var title: String = ""
    @JvmField var createdAt: Long = 0
    @JvmField var updatedAt: Long = 0
    @JvmField var pinned: Boolean = false
    @JvmField var costMicros: Long = 0
    @JvmField var running: Boolean = false
    @JvmField var latestOutcome: String? = null
    @JvmField var latestSummary: String? = null
    @JvmField var matchText: String? = null
}
