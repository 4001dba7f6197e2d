package unnamed

/**
 * Binds ListType to BrowserStateBlockParam elements as a named, concrete type.
 */
class BrowserStateBlockParamType : ListType<BrowserStateBlockParam>()
