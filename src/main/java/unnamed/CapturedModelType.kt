package unnamed

/**
 * Naming a subclass records CapturedModel as TypeCapture's argument in the class signature.
 */
class CapturedModelType : TypeCapture<CapturedModel>()
