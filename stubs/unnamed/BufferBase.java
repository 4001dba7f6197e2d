// Base of a buffer of a fixed size (an unidentified library type of the first commit).
package unnamed;

public abstract class BufferBase {
   public final int size;

   public BufferBase(int size) {
      this.size = size;
   }
}
