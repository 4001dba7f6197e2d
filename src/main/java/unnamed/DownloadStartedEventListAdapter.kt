package unnamed

/**
 * Binds ListType to DownloadStartedEvent elements; nothing else is added.
 */
class DownloadStartedEventListAdapter : ListType<DownloadStartedEvent>()
