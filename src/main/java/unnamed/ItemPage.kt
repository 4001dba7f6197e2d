package unnamed

/**
 * A ListType of ListedItem with no members of its own.
 */
class ItemPage : ListType<ListedItem>(
) {
}
