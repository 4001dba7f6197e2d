// The Result helpers (CoroutineUtils) under another name of the first commit.
package unnamed;

public final class Results extends CoroutineUtils {
   private Results() {
   }
}
