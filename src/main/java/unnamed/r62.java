package unnamed;

/**
 * The Kotlin intrinsics (Objects2) under the short name of the first commit's obfuscated files.
 */
public final class r62 extends Objects2 {
   private r62() {
   }

   /** The app's parts from a context (Objects2.app). */
   public static app.brirorel.BriroRelApp x(android.content.Context context) {
      return app(context);
   }
}
