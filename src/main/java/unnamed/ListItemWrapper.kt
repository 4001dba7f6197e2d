package unnamed

/**
 * Named subclass that fixes the TypeReference element type to ListItem.
 */
class ListItemWrapper : TypeReference<ListItem>()
