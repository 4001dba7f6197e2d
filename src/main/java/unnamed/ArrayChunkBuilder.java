/*
 * Builds one primitive array of unknown final length out of chunks. append stores a filled chunk
 * in a singly linked list and returns a larger empty array for the caller to fill next. finish
 * joins every stored chunk plus the last partial array into a result of exact length. takeBuffer
 * clears the list and keeps the last chunk's array for reuse, so arrays passed in must have the
 * type newArray makes for this kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ArrayChunkBuilder {
   public final byte kind;
   public ChunkNode head;
   public ChunkNode tail;
   public int totalLength;
   public Object cachedBuffer;

   public ArrayChunkBuilder(byte kind) {
      this.kind = kind;
   }

   public final Object newArray(int length) {
      switch(this.kind) {
      case 0:
         return new boolean[length];
      case 1:
         return new byte[length];
      case 2:
         return new double[length];
      case 3:
         return new float[length];
      case 4:
         return new int[length];
      case 5:
         return new long[length];
      // Any kind outside 0 to 5 yields a short array.
      default:
         return new short[length];
      }
   }

   public final Object append(int size, Object data) {
      ChunkNode node = new ChunkNode((byte)7);
      node.data = data;
      node.size = size;
      VarHandle.storeStoreFence();
      if (this.head == null) {
         this.tail = node;
         this.head = node;
      } else {
         ChunkNode last = this.tail;
         ChunkNode next = (ChunkNode)last.next;
         if (next != null) {
            throw new IllegalStateException();
         }

         last.next = node;
         this.tail = node;
      }

      this.totalLength += size;
      // Small chunks double in size, large ones grow by a quarter
      int nextLength = size < 16384 ? size << 1 : size + (size >> 2);
      // Example: a 100-element chunk gives a 200-element array, while a 20000-element chunk gives
      // 20000 + 5000 = 25000.
      return this.newArray(nextLength);
   }

   public final Object finish(int size, Object data) {
      // Only the first size elements of each array count, so chunks of 4 and 8 plus a final 3 give
      // a 15-element result.
      int expected = this.totalLength + size;
      Object result = this.newArray(expected);
      int offset = 0;
      ChunkNode node = this.head;

      while (node != null) {
         Object chunk = node.data;
         int chunkSize = node.size;
         System.arraycopy(chunk, 0, result, offset, chunkSize);
         offset += chunkSize;
         node = (ChunkNode)node.next;
      }

      System.arraycopy(data, 0, result, offset, size);
      int actual = offset + size;
      if (actual != expected) {
         String message = HashingUtils.format(expected, actual, "Should have gotten ", " entries, got ");
         Check.fail(message);
         return null;
      }

      return result;
   }

   public final Object takeBuffer() {
      // With no chunks, cachedBuffer from an earlier call is kept; if none was ever set, a new
      // 12-element array is returned.
      if (this.tail != null) {
         this.cachedBuffer = this.tail.data;
      }

      this.tail = null;
      this.head = null;
      this.totalLength = 0;
      return this.cachedBuffer != null ? this.cachedBuffer : this.newArray(12);
   }
}
