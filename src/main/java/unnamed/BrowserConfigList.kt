package unnamed

/**
 * Adds nothing to TypeReference; only fixes its type argument to CacheMissUnavailable.
 */
class BrowserConfigList : TypeReference<CacheMissUnavailable>()
