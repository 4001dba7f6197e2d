// An obfuscated helper class of the first commit that NamedNode extends; the statics other files
// call on it are added by those files' helpers.
package unnamed;

public class ArrayUtils {
   /** A Java type's attributes as its resolver reads them: only its use is kept. */
   public static TypeConstants toAttributes(TypeConstants usage, boolean forAnnotationParameter, Object upperBound, int defaults) {
      return usage;
   }

   /** Text as a clip for the clipboard (the toolkit's toClipEntry). */
   public static android.content.ClipData toResult(StyledText text) {
      return android.content.ClipData.newPlainText("plain text", text.text);
   }

   /** Marks a text field's semantics as changed (UI toolkit stand-in): nothing reads semantics back. */
   public static void invalidate(CoreTextFieldSemanticsState host) {
   }

   /** A focus node's host (UI toolkit stand-in): nodes live in no host view, so the owner is a focus manager over no views. */
   public static FocusHost findHost(FocusNode node) {
      return () -> new FocusManagerImpl(null);
   }

   /** A focus target's host, as findHost. */
   public static FocusHost requireOwner(FocusTarget target) {
      return () -> new FocusManagerImpl(null);
   }

   /** A focus target's layout coordinates: the stand-in builds no layout engine, so there are none. */
   public static Object requireCoordinates(FocusTarget target) {
      throw new IllegalStateException("no layout coordinates");
   }

   /** A shape renderer's stretch step (UI toolkit stand-in): no layout engine, so the measure scope has nothing to stretch. */
   public static void stretch(MeasureScope scope, RadiusSpec radius) {
   }
}
