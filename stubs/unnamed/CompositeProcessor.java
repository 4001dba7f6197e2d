// Stands in for the library's composite processor (ProcessorFactory): a creator and a processor, published together.
package unnamed;

public final class CompositeProcessor {
   public final byte kind;
   public BinaryOperation creator;
   public Invokable processor;

   public CompositeProcessor(byte kind) {
      this.kind = kind;
   }
}
