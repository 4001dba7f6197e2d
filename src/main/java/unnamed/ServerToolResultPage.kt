package unnamed

/**
 * List type whose elements are ServerToolResult; it adds no members.
 */
class ServerToolResultPage : TypeReference<ServerToolResult>()
