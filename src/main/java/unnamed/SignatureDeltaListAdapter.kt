package unnamed

/**
 * Binds ListType to SignatureDelta elements; nothing else is added.
 */
class SignatureDeltaListAdapter : ListType<SignatureDelta>()
