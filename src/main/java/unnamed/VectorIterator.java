/*
 * Bidirectional list iterator over a cursor inherited from IndexedListIterator: next reads at
 * index and then advances, while previous steps back and then reads, so next followed by previous
 * returns the same item. Past either end it calls CollectionErrors.noSuchElement and yields null
 * if that call returns.
 */
package unnamed;

// Kind 0 walks an Object[] in array; any other kind yields array itself as a single element.
public final class VectorIterator extends IndexedListIterator {

  /**
   * Assigned after construction; kind 0 casts it to Object[] on every step.
   */
  public Object array;

  public final byte kind;

  @Override
  public final Object next() {
    Object result;
    switch (this.kind) {
      case 0:
        if (this.hasNext()) {
          Object[] elements = (Object[]) this.array;
          int current = this.index;
          this.index = current + 1;
          result = elements[current];
        } else {
          CollectionErrors.noSuchElement();
          result = null;
        }
        break;
      default:
        // Every index yields the same object, so a size of 1 gives it exactly once.
        if (this.hasNext()) {
          ++this.index;
          result = this.array;
        } else {
          CollectionErrors.noSuchElement();
          result = null;
        }
    }

    return result;
  }

  @Override
  public final Object previous() {
    Object result;
    switch (this.kind) {
      case 0:
        if (this.hasPrevious()) {
          Object[] elements = (Object[]) this.array;
          --this.index;
          result = elements[this.index];
        } else {
          CollectionErrors.noSuchElement();
          result = null;
        }
        break;
      default:
        if (this.hasPrevious()) {
          --this.index;
          result = this.array;
        } else {
          CollectionErrors.noSuchElement();
          result = null;
        }
    }

    return result;
  }

  public VectorIterator(int index, int size, byte kind) {
    super(index, size);
    this.kind = kind;
  }
}
