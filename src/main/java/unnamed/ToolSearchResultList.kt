package unnamed

/**
 * A named subtype of TypeReference with its element type fixed to q76.
 */
class ToolSearchResultList : TypeReference<q76>()
