package unnamed

/**
 * A named subtype of lw5 with its element type fixed to q76.
 */
class ToolSearchResultList : lw5<q76>()
