package unnamed

/**
 * Binds TypeReference to WebFetchContent elements; nothing else is added.
 */
class WebFetchContentListAdapter : TypeReference<WebFetchContent>()
