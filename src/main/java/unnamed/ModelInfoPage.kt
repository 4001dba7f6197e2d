package unnamed

/**
 * Subclass of TypeReference with type argument yc5; it declares no members.
 */
class ModelInfoPage : TypeReference<yc5>()
