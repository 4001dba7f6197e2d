package unnamed

/**
 * Named subclass that fixes the ListType element type to ListItem.
 */
class ListItemWrapper : ListType<ListItem>()
