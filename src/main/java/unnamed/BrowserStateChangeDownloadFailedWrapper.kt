package unnamed

/**
 * Named subclass that fixes the ListType element type to BrowserStateChangeDownloadFailed.
 */
class BrowserStateChangeDownloadFailedWrapper : ListType<BrowserStateChangeDownloadFailed>()
