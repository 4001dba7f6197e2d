// Stands in for Jackson's PrimitiveArrayBuilder.Node (kind 7): one filled chunk of a primitive array, its used length and the next chunk.
package unnamed;

public final class ChunkNode {
   public final byte kind;
   public Object data;
   public int size;
   public Object next;

   public ChunkNode(byte kind) {
      this.kind = kind;
   }
}
