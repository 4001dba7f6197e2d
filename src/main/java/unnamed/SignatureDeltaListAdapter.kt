package unnamed

/**
 * Binds TypeReference to SignatureDelta elements; nothing else is added.
 */
class SignatureDeltaListAdapter : TypeReference<SignatureDelta>()
