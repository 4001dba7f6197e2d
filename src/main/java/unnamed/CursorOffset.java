/*
 * Computes the selection anchor for a dragged offset. It takes the word around offset and keeps
 * each word edge only if that edge lies on the line read from lineLimit; otherwise the edge moves
 * to that line's start or end. It then returns the edge that differs from the fixed anchor, or,
 * when neither edge matches it, picks an edge from the handle side and the crossed state.
 */
package unnamed;

public final class CursorOffset implements Computable {
    public SelectionInfo selection;
    public LazyReference lineLimit;
    public int anchor;
    public SelectableText textLayout;
    public int offset;

    @Override
    public final Object compute() {
        SelectableText tl = this.textLayout;
        int targetOffset = this.offset;
        int fixedStart = this.anchor;
        SelectionInfo sel = this.selection;
        // The limit is read from the lazy reference on every compute and must be a Number.
        int limit = ((Number) lineLimit.getValue()).intValue();
        boolean flag = sel.isStartHandle();
        boolean crossed = (sel.crossStatus() == CrossStatus.CROSSED);
        // wordBoundary packs start in the high 32 bits and end in the low 32, so
        // 0x0000000500000009 unpacks to start 5 and end 9.
        long packedRange = tl.layout.wordBoundary(targetOffset);
        int startOffset = (int)(packedRange >> 32);
        int endOffset = (int)(packedRange & 0xFFFFFFFFL);
        LineMetrics map = tl.layout.paragraphs;
        int lineCount = map.lineCount;
        int line1 = map.lineForOffset(startOffset);
        int newStart = startOffset;
        if (line1 != limit) {
            if (limit >= lineCount) {
                newStart = tl.layout.lineStart(lineCount - 1);
            } else {
                newStart = tl.layout.lineStart(limit);
            }
        }
        int line2 = map.lineForOffset(endOffset);
        int newEnd = endOffset;
        if (line2 != limit) {
            if (limit >= lineCount) {
                newEnd = map.lineEnd(lineCount - 1, false);
            } else {
                newEnd = map.lineEnd(limit, false);
            }
        }
        if (newStart == fixedStart) {
            return tl.anchorAt(newEnd);
        } else if (newEnd == fixedStart) {
            return tl.anchorAt(newStart);
        } else {
            // Start handle XOR crossed gives the direction; a forward selection takes newEnd only
            // when targetOffset is past it, and a backward one takes newEnd once targetOffset
            // reaches newStart.
            boolean isForwardSelection = flag ^ crossed;
            boolean useEnd = isForwardSelection ? targetOffset > newEnd : targetOffset >= newStart;
            return tl.anchorAt(useEnd ? newEnd : newStart);
        }
    }
}
