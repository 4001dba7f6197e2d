package unnamed

/**
 * Named subclass that fixes the TypeReference element type to BrowserStateChangeDownloadFailed.
 */
class BrowserStateChangeDownloadFailedWrapper : TypeReference<BrowserStateChangeDownloadFailed>()
