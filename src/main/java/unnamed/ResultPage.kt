package unnamed

/**
 * A ListType of BrowserToolset with no members of its own.
 */
class ResultPage : ListType<BrowserToolset>(
) {
}
