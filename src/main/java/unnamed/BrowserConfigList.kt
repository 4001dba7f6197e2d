package unnamed

/**
 * Adds nothing to NotNullDelegate; only fixes its type argument to CacheMissUnavailable.
 */
class BrowserConfigList : NotNullDelegate<CacheMissUnavailable>()
