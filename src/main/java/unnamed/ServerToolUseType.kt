package unnamed

/**
 * Concrete ListType subclass fixing its element type to ServerToolUse.
 */
class ServerToolUseType : ListType<ServerToolUse>()
