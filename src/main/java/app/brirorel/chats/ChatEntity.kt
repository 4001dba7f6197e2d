package app.brirorel.chats

/** A row of `chats`; the class is [unnamed.ChatEntity]. */
typealias ChatEntity = unnamed.ChatEntity
