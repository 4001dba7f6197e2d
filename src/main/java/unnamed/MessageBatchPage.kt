package unnamed

/**
 * Subclass of TypeReference with type argument y86; it declares no members.
 */
class MessageBatchPage : TypeReference<y86>()
