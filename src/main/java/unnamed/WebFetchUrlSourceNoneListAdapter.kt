package unnamed

/**
 * Binds ListType to WebFetchUrlSourceNone elements; nothing else is added.
 */
class WebFetchUrlSourceNoneListAdapter : ListType<WebFetchUrlSourceNone>()
