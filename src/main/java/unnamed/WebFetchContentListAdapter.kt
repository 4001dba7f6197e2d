package unnamed

/**
 * Binds ListType to WebFetchContent elements; nothing else is added.
 */
class WebFetchContentListAdapter : ListType<WebFetchContent>()
