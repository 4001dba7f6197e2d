package unnamed

/**
 * Naming a subclass records CapturedModel as TypeReference's argument in the class signature.
 */
class CapturedModelType : TypeReference<CapturedModel>()
