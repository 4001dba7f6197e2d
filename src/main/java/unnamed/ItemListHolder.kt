package unnamed

/**
 * Gives ListType the concrete element type ListItem and adds no members.
 */
class ItemListHolder : ListType<ListItem>()
