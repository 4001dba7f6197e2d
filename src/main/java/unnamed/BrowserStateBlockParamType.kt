package unnamed

/**
 * Binds TypeReference to BrowserStateBlockParam elements as a named, concrete type.
 */
class BrowserStateBlockParamType : TypeReference<BrowserStateBlockParam>()
