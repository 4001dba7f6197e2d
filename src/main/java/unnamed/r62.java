package unnamed;

/**
 * The Kotlin intrinsics (Objects2) under the short name of the first commit's obfuscated files.
 */
public final class r62 extends Objects2 {
   private r62() {
   }
}
