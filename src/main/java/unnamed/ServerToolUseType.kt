package unnamed

/**
 * Concrete TypeReference subclass fixing its element type to ServerToolUse.
 */
class ServerToolUseType : TypeReference<ServerToolUse>()
