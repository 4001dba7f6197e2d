// The Kotlin intrinsics (Objects2: equality, null checks) under another name of the first commit.
package unnamed;

public final class Equality extends Objects2 {
   private Equality() {
   }
}
