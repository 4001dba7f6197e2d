package unnamed

/**
 * Subclass of lw5 with type argument y86; it declares no members.
 */
class MessageBatchPage : lw5<y86>()
