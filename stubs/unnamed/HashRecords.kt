// Stands in for the records whose hashes HashCodeComputer computes (fields only, as it reads them),
// and the toggle state it flips; the tool-search result content's error, result and references as
// ToolSchemaBuilder's mode 20 reads them (type, error code, details, references, name).
package unnamed

/** A toggle: [state] is set to the opposite of [enabled]. */
class ToggleState(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val enabled: Boolean)

class TextStyle(@JvmField val family: Any? = null, @JvmField val size: Any? = null, @JvmField val weight: Any? = null, @JvmField val style: Any? = null)

class ImageSpec(@JvmField val width: Any? = null, @JvmField val height: Any? = null, @JvmField val quality: Any? = null)

class SettingsRecord(@JvmField val id: Any? = null, @JvmField val name: Any? = null, @JvmField val theme: Any? = null, @JvmField val language: Any? = null, @JvmField val fontScale: Any? = null, @JvmField val notificationsEnabled: Any? = null, @JvmField val soundEnabled: Any? = null, @JvmField val vibrationEnabled: Any? = null, @JvmField val syncEnabled: Any? = null, @JvmField val updatedAt: Any? = null, @JvmField val version: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class SettingsKey(@JvmField val value: Any?) {
        companion object {
            @JvmStatic
            fun computeHash(key: SettingsKey): Int = java.util.Objects.hashCode(key.value)
        }
    }

    /** An entry of the settings. */
    class SettingsEntry(@JvmField val key: Any? = null, @JvmField val value: Any? = null, @JvmField val type: Any? = null, @JvmField val updatedAt: Any? = null) {
        /** A key of the record; its hash is that of its value. */
        class SettingsEntryKey(@JvmField val value: Any?) {
            companion object {
                @JvmStatic
                fun computeHash(key: SettingsEntryKey): Int = java.util.Objects.hashCode(key.value)
            }
        }
    }
}

class AlbumRecord(@JvmField val id: Any? = null, @JvmField val title: Any? = null, @JvmField val description: Any? = null, @JvmField val coverUri: Any? = null, @JvmField val itemCount: Any? = null, @JvmField val createdAt: Any? = null, @JvmField val updatedAt: Any? = null, @JvmField val ownerId: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class AlbumKey(@JvmField val value: Any?) {
        companion object {
            @JvmStatic
            fun computeHash(key: AlbumKey): Int = java.util.Objects.hashCode(key.value)
        }
    }
}

class TagRecord(@JvmField val id: Any? = null, @JvmField val label: Any? = null, @JvmField val color: Any? = null, @JvmField val name: JsonField<*> = JsonMissing.INSTANCE, @JvmField val type: JsonElement2 = JsonMissing.INSTANCE)

class NoteRecord(@JvmField val id: Any? = null, @JvmField val title: Any? = null, @JvmField val body: Any? = null, @JvmField val createdAt: Any? = null)

class ProfileRecord(@JvmField val id: Any? = null, @JvmField val username: Any? = null, @JvmField val displayName: Any? = null, @JvmField val avatarUri: Any? = null, @JvmField val bio: Any? = null, @JvmField val createdAt: Any? = null, @JvmField val updatedAt: Any? = null)

class PhotoRecord(@JvmField val id: Any? = null, @JvmField val uri: Any? = null, @JvmField val width: Any? = null, @JvmField val height: Any? = null, @JvmField val takenAt: Any? = null, @JvmField val albumId: Any? = null, @JvmField val caption: Any? = null) {
    /** How many of its fields are set (TokenCounter 1). */
    fun estimateTokens(): Int = listOf(id, uri, width, height, takenAt, albumId, caption).count { it != null }
}

class VideoRecord(@JvmField val id: Any? = null, @JvmField val uri: Any? = null, @JvmField val width: Any? = null, @JvmField val height: Any? = null, @JvmField val durationMillis: Any? = null, @JvmField val recordedAt: Any? = null, @JvmField val albumId: Any? = null) {
    /** How many of its fields are set (TokenCounter 1). */
    fun estimateTokens(): Int = listOf(id, uri, width, height, durationMillis, recordedAt, albumId).count { it != null }
}

class ShareRecord(@JvmField val id: Any? = null, @JvmField val targetId: Any? = null, @JvmField val recipient: Any? = null, @JvmField val sharedAt: Any? = null)

class LinkRecord(@JvmField val id: Any? = null, @JvmField val url: Any? = null, @JvmField val title: Any? = null, @JvmField val description: Any? = null, @JvmField val createdAt: Any? = null)

class ReviewRecord(@JvmField val id: Any? = null, @JvmField val authorId: Any? = null, @JvmField val text: Any? = null, @JvmField val createdAt: Any? = null, @JvmField val errorCode: JsonField<*> = JsonMissing.INSTANCE, @JvmField val details: Any? = null, @JvmField val type: JsonElement2 = JsonMissing.INSTANCE)

class RatingRecord(@JvmField val id: Any? = null, @JvmField val targetId: Any? = null, @JvmField val score: Any? = null, @JvmField val createdAt: Any? = null)

class CommentRecord(@JvmField val id: Any? = null, @JvmField val authorId: Any? = null, @JvmField val text: Any? = null, @JvmField val references: JsonField<*> = JsonMissing.INSTANCE, @JvmField val type: JsonElement2 = JsonMissing.INSTANCE)

class LikeRecord(@JvmField val id: Any? = null, @JvmField val userId: Any? = null, @JvmField val targetId: Any? = null)

class FolderRecord(@JvmField val id: Any? = null, @JvmField val parentId: Any? = null, @JvmField val name: Any? = null, @JvmField val path: Any? = null, @JvmField val itemCount: Any? = null, @JvmField val createdAt: Any? = null, @JvmField val updatedAt: Any? = null, @JvmField val color: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class FolderKey(@JvmField val value: Any?) {
        /** A passed check, cached by ToolSchemaBuilder. */
        @JvmField var validated: Boolean = false

        companion object {
            @JvmStatic
            fun computeHash(key: FolderKey): Int = java.util.Objects.hashCode(key.value)
        }
    }
}

class FileRecord(@JvmField val id: Any? = null, @JvmField val folderId: Any? = null, @JvmField val name: Any? = null, @JvmField val path: Any? = null, @JvmField val mimeType: Any? = null, @JvmField val size: Any? = null, @JvmField val createdAt: Any? = null, @JvmField val updatedAt: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class FileKey(@JvmField val value: Any?) {
        /** A passed check, cached by ToolSchemaBuilder. */
        @JvmField var validated: Boolean = false

        companion object {
            @JvmStatic
            fun computeHash(key: FileKey): Int = java.util.Objects.hashCode(key.value)
        }
    }
}

class SearchRecord(@JvmField val id: Any? = null, @JvmField val query: Any? = null, @JvmField val scope: Any? = null, @JvmField val filters: Any? = null, @JvmField val sortOrder: Any? = null, @JvmField val resultCount: Any? = null, @JvmField val page: Any? = null, @JvmField val pageSize: Any? = null, @JvmField val executedAt: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class SearchKey(@JvmField val value: Any?) {
        companion object {
            @JvmStatic
            fun computeHash(key: SearchKey): Int = java.util.Objects.hashCode(key.value)
        }
    }
}

class HistoryRecord(@JvmField val id: Any? = null, @JvmField val action: Any? = null, @JvmField val targetId: Any? = null, @JvmField val targetType: Any? = null, @JvmField val details: Any? = null, @JvmField val userId: Any? = null, @JvmField val timestamp: Any? = null)

class SessionRecord(@JvmField val id: Any? = null, @JvmField val userId: Any? = null, @JvmField val deviceName: Any? = null, @JvmField val platform: Any? = null, @JvmField val startedAt: Any? = null, @JvmField val lastActiveAt: Any? = null, @JvmField val expiresAt: Any? = null, @JvmField val active: Any? = null) {
    /** A key of the record; its hash is that of its value. */
    class SessionKey(@JvmField val value: Any?) {
        companion object {
            @JvmStatic
            fun computeHash(key: SessionKey): Int = java.util.Objects.hashCode(key.value)
        }
    }
}

/** A tool-search error's code: [score] is 1 for a known code, as the content's validity counts it. */
class ErrorCodeValue(@JvmField val known: Boolean) {
    fun score(): Int = if (known) 1 else 0
}

/** The SDK's tool-search request body: its check (no field of it is read here). */
class ToolSearchRequest {
    class Body {
        fun validate() {}
    }
}
