package unnamed

/** A content block of a message (text, tool use, or another kind kept as JSON): the type tokens' name for ContentBlocks. */
typealias ContentBlock = ContentBlocks
