package unnamed

/**
 * Gives TypeReference the concrete element type ListItem and adds no members.
 */
class ItemListHolder : TypeReference<ListItem>()
