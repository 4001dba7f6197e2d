package unnamed

/**
 * Subclass of lw5 with type argument yc5; it declares no members.
 */
class ModelInfoPage : lw5<yc5>()
