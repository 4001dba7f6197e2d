// Stands in for the JSON library's read context: where the parser is (root, array or object), with
// its parent, duplicate detector and start location.
package unnamed;

public final class ParseContext {
    public final ParseContext parent;
    public final int nestingDepth;
    public final DuplicateDetector duplicates;
    public final int type;
    public final int lineNr;
    public final int colNr;

    public ParseContext(ParseContext parent, int nestingDepth, DuplicateDetector duplicates, int type, int lineNr, int colNr) {
        this.parent = parent;
        this.nestingDepth = nestingDepth;
        this.duplicates = duplicates;
        this.type = type;
        this.lineNr = lineNr;
        this.colNr = colNr;
    }
}
