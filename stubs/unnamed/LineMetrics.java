// Stands in for the UI toolkit's multi-paragraph line metrics: a text's lines (broken at '\n'), their starts and ends.
package unnamed;

public final class LineMetrics {
   public final String text;
   public final int lineCount;
   private final int[] starts;

   public LineMetrics(String text) {
      this.text = text;
      int count = 1;
      for (int i = 0; i < text.length(); i++) {
         if (text.charAt(i) == '\n') count++;
      }
      starts = new int[count];
      for (int i = 0, line = 1; i < text.length(); i++) {
         if (text.charAt(i) == '\n') starts[line++] = i + 1;
      }
      lineCount = count;
   }

   public int lineStart(int line) {
      return starts[line];
   }

   /** The end of a line: after its line break, or (visibleEnd) before its trailing whitespace. */
   public int lineEnd(int line, boolean visibleEnd) {
      int end = line + 1 < lineCount ? starts[line + 1] : text.length();
      if (visibleEnd) {
         while (end > starts[line] && Character.isWhitespace(text.charAt(end - 1))) end--;
      }
      return end;
   }

   public int lineForOffset(int offset) {
      int line = 0;
      while (line + 1 < lineCount && starts[line + 1] <= offset) line++;
      return line;
   }

   /** The line of offset; upstream, an offset at a line's start belongs to the line before. */
   public int lineForOffset(int offset, boolean upstream) {
      int line = lineForOffset(offset);
      return upstream && line > 0 && starts[line] == offset ? line - 1 : line;
   }

   public int getLineStart(int line) {
      return starts[line];
   }
}
