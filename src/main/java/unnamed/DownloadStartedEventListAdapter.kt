package unnamed

/**
 * Binds TypeReference to DownloadStartedEvent elements; nothing else is added.
 */
class DownloadStartedEventListAdapter : TypeReference<DownloadStartedEvent>()
