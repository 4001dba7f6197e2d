package unnamed

/**
 * Binds TypeReference to WebFetchUrlSourceNone elements; nothing else is added.
 */
class WebFetchUrlSourceNoneListAdapter : TypeReference<WebFetchUrlSourceNone>()
