/*
 * An immutable value holding an item, a start and end index, and a tag, with field-by-field
 * equality, a matching hash and a readable string.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public MutableRange(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares item and tag null-safely and the two ints directly; all four must match.
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else if (!Objects2.equal(this.item, ((MutableRange)other).item)) {
         return false;
      } else if (this.start != ((MutableRange)other).start) {
         return false;
      } else if (this.end != ((MutableRange)other).end) {
         return false;
      } else {
         return Objects2.equal(this.tag, ((MutableRange)other).tag);
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      // A null item contributes 0; the tag must be non-null here, because its hashCode is called
      // directly.
      int result = (item == null ? 0 : item.hashCode()) * 31;
      // Start and then end are folded into the running hash with multiplier 31, and the tag hash
      // is added last.
      int withStart = AttributeTypes.mixInt(this.start, result, 31);
      int withEnd = AttributeTypes.mixInt(this.end, withStart, 31);
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public final String toString() {
      // Example: item "a", start 1, end 3 and tag "t" give MutableRange(item=a, start=1, end=3,
      // tag=t).
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
   }
}
