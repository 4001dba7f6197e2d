// Base of a transformer over a source (an unidentified library type of the first commit).
package unnamed;

public class BaseTransformer {
   public final SourceWrapper source;

   public BaseTransformer(SourceWrapper source) {
      this.source = source;
   }
}
