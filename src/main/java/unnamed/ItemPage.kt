package unnamed

/**
 * A TypeReference of ListedItem with no members of its own.
 */
class ItemPage : TypeReference<ListedItem>(
) {
}
