/*
 * Maps each index through a fixed offset into the source list, and nested subLists point straight
 * at the source instead of stacking views on each other.
 */
package unnamed;

import java.util.List;

// Read-only view of a range of an ImmutableList.
public final class VectorSubList extends FeatureIterable {
    public final ImmutableList source;
    public final int offset;
    public final int size;

    @Override
    public final int size() {
      return this.size;
    }

    @Override
    public final Object get(int index) {
      CompositionLocals.checkElementIndex(index, this.size);
      ImmutableList source = this.source;
      int sourceIndex = this.offset + index;
      return source.get(sourceIndex);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
      CompositionLocals.checkRangeIndexes(fromIndex, toIndex, this.size);
      ImmutableList source = this.source;
      int offset = this.offset;
      // E.g. a view at offset 5 asked for subList(1, 3) becomes source range 6 to 8 with size 2.
      return new VectorSubList(source, fromIndex + offset, offset + toIndex);
    }

    public VectorSubList(ImmutableList source, int offset, int end) {
      super(0);
      this.source = source;
      this.offset = offset;
      // Fails for ranges outside the source; an end equal to offset gives an empty view.
      CompositionLocals.checkRangeIndexes(this.offset, end, this.source.size());
      this.size = end - this.offset;
    }
}
