// Stands in for the UI toolkit's selectable text info: its text layout (words, lines) and the selection anchors it gives.
package unnamed;

import java.text.Bidi;
import java.text.BreakIterator;

public final class SelectableText {
   public final long selectableId;
   public final Layout layout;

   public SelectableText(long selectableId, String text) {
      this.selectableId = selectableId;
      this.layout = new Layout(text);
   }

   /** The selection anchor at an offset: its text direction, the offset and this text's id. */
   public Endpoint anchorAt(int offset) {
      String text = layout.paragraphs.text;
      boolean rtl = offset < text.length() && new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).getLevelAt(offset) % 2 == 1;
      return new Endpoint(rtl ? TextDirection.Rtl : TextDirection.Ltr, offset, selectableId);
   }

   public static final class Layout {
      public final LineMetrics paragraphs;

      public Layout(String text) {
         this.paragraphs = new LineMetrics(text);
      }

      /** The word around an offset, packed as start in the high 32 bits and end in the low 32. */
      public long wordBoundary(int offset) {
         String text = paragraphs.text;
         BreakIterator words = BreakIterator.getWordInstance();
         words.setText(text);
         int at = Math.min(Math.max(offset, 0), text.length());
         int start = words.isBoundary(at) ? at : words.preceding(at);
         int end = at >= text.length() ? at : words.following(at);
         return ((long) start << 32) | (end & 0xFFFFFFFFL);
      }

      public int lineStart(int line) {
         return paragraphs.lineStart(line);
      }
   }
}
