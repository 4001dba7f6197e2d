package unnamed

/**
 * A TypeReference of BrowserToolset with no members of its own.
 */
class ResultPage : TypeReference<BrowserToolset>(
) {
}
