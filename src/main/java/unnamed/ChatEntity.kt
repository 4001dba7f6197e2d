package unnamed

/** A row of `chats` (app.brirorel.chats.ChatEntity). */
data class ChatEntity(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val pinned: Boolean,
)
