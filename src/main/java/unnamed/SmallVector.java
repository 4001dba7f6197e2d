/*
 * Persistent list held in one exactly sized array that it shares with its iterators and builder.
 * Every change therefore works on a copy and returns a new SmallVector, EMPTY, or, once the count
 * would pass 32, a PersistentVector that takes 32 elements in one array and starts a 32-slot tail
 * with the rest. Index arguments are checked through CompositionLocals before anything is copied.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

// Immutable list of at most 32 elements backed by a single array.
public final class SmallVector extends z0 {

  public static final SmallVector EMPTY;
  /**
   * Its length is the list size, and no method here writes into it after construction.
   */
  public final Object[] elements;

  @Override
  public final int size() {
    return this.elements.length;
  }

  @Override
  public final Object get(int index) {
    CompositionLocals.checkElementIndex(index, this.size());
    return this.elements[index];
  }

  @Override
  public final ImmutableList insertAt(int index, Object element) {
    // Overwrites one slot of a copy, so the size is unchanged and index must be below size; e.g.
    // [a,b,c] with x at 1 gives [a,x,c].
    CompositionLocals.checkElementIndex(index, this.size());
    Object[] elements = this.elements;
    Object[] copy = Arrays.copyOf(elements, elements.length);
    copy[index] = element;
    return new SmallVector(copy);
  }

  @Override
  public final PersistentVectorBuilder toBuilder() {
    return new PersistentVectorBuilder(this, null, this.elements, 0);
  }

  /**
   * Drops every element the predicate accepts. The array is copied only at the first match, whose
   * index becomes the write position, and later kept elements are packed down. E.g. [a,b,c,d]
   * dropping b copies at 1 and writes c to slot 1 and d to slot 2, so count 3 gives [a,c,d]. No
   * match returns this, and matching everything returns EMPTY.
   */
  @Override
  public final ImmutableList filter(ElementPredicate predicate) {
    Object[] elements = this.elements;
    int count = this.elements.length;
    int length = this.elements.length;
    Object[] result = this.elements;
    int copied = 0;

    for (int index = 0; index < length; ++index) {
      Object element = this.elements[index];
      if ((Boolean) predicate.invoke(element)) {
        if (copied == 0) {
          result = Arrays.copyOf(elements, this.elements.length);
          copied = 1;
          count = index;
        }
      } else if (copied != 0) {
        result[count] = element;
        ++count;
      }
    }

    if (count == this.elements.length) {
      return this;
    } else if (count == 0) {
      return (ImmutableList) EMPTY;
    } else {
      result = ListFactory.copyOfRange(0, count, result);
      return (ImmutableList) (new SmallVector(result));
    }
  }

  @Override
  public final int indexOf(Object element) {
    return ListFactory.indexOf(element, this.elements);
  }

  @Override
  public final ImmutableList replaceAt(int index, Object element) {
    // Inserts rather than replaces, and index may equal size; e.g. [a,b,c] with x at 1 gives
    // [a,x,b,c], with the elements from index onward moved one slot right.
    CompositionLocals.checkPositionIndex(index, this.elements.length);
    Object result;
    if (index == this.elements.length) {
      result = this.withAdded(element);
    } else if (this.elements.length < 32) {
      Object[] grown = new Object[this.elements.length + 1];
      ListFactory.copyIntoWithDefaults(this.elements, grown, 0, index, 6);
      ListFactory.copyInto(this.elements, grown, index + 1, index, this.elements.length);
      grown[index] = element;
      result = (Object) (new SmallVector(grown));
    } else {
      // Full: the last element moves into a new tail.
      Object[] copy = Arrays.copyOf(this.elements, this.elements.length);
      // Moves elements index through 30 right by one within the 32 slots, so the old element 31
      // drops off here and is read from the source below; the size becomes 33.
      ListFactory.copyInto(this.elements, copy, index + 1, index, this.elements.length - 1);
      copy[index] = element;
      Object last = this.elements[31];
      Object[] tail = new Object[32];
      tail[0] = last;
      result = (Object) (new PersistentVector(copy, tail, this.elements.length + 1, 0));
    }

    return (ImmutableList) result;
  }

  @Override
  public final ImmutableList withAdded(Object element) {
    Object result;
    // Up to 31 elements grow by one slot; at 32 the array goes whole into a PersistentVector, and
    // the new element starts the tail.
    if (this.elements.length < 32) {
      Object[] grown = Arrays.copyOf(this.elements, this.elements.length + 1);
      grown[this.elements.length] = element;
      result = new SmallVector(grown);
    } else {
      Object[] tail = new Object[32];
      tail[0] = element;
      result = new PersistentVector(this.elements, tail, this.elements.length + 1, 0);
    }

    return (ImmutableList) result;
  }

  @Override
  public final ImmutableList copyWith(Collection collection) {
    // Stays a SmallVector when the total fits in 32, e.g. 30 plus 2, while 30 plus 3 goes through
    // the builder.
    if (this.elements.length + collection.size() <= 32) {
      Object[] grown = Arrays.copyOf(this.elements, this.elements.length + collection.size());
      int position = 0 + this.elements.length;
      Iterator iterator = collection.iterator();

      while (iterator.hasNext()) {
        Object element = iterator.next();
        grown[position++] = element;
      }

      return (ImmutableList) (new SmallVector(grown));
    } else {
      PersistentVectorBuilder builder = this.toBuilder();
      builder.addAll(collection);
      return builder.build();
    }
  }

  @Override
  public final ImmutableList removeAt(int index) {
    Object[] elements = this.elements;
    CompositionLocals.checkElementIndex(index, elements.length);
    ImmutableList result;
    // A single element leaves EMPTY; otherwise the copy keeps the prefix and the elements after
    // index move one slot left, e.g. [a,b,c] with index 1 removed gives [a,c].
    if (this.elements.length == 1) {
      result = EMPTY;
    } else {
      elements = Arrays.copyOf(this.elements, this.elements.length - 1);
      ListFactory.copyInto(this.elements, elements, index, index + 1, this.elements.length);
      result = new SmallVector(elements);
    }

    return result;
  }

  @Override
  public final int lastIndexOf(Object element) {
    int index;
    // Scans from the end; null is matched by identity and other values by equals on the argument,
    // and an empty list returns -1.
    if (element == null) {
      index = this.elements.length - 1;
      if (index >= 0) {
        while (!(this.elements[index] == null)) {
          --index;
          if (index < 0) {
            return -1;
          }
        }

        return index;
      }
    } else {
      index = this.elements.length - 1;
      if (index >= 0) {
        while (!element.equals(this.elements[index])) {
          --index;
          if (index < 0) {
            return -1;
          }
        }

        return index;
      }
    }

    return -1;
  }

  @Override
  public final ListIterator listIterator(int index) {
    Object[] elements = this.elements;
    CompositionLocals.checkPositionIndex(index, elements.length);
    VectorIterator iterator = new VectorIterator(index, this.elements.length, (byte) 0);
    iterator.array = elements;
    // Keeps the array store from being reordered after the store that hands the iterator on.
    VarHandle.storeStoreFence();
    return iterator;
  }

  public SmallVector(Object[] elements) {
    super();
    this.elements = elements;
    int length = this.elements.length;
  }

  static {
    EMPTY = new SmallVector(new Object[0]);
  }
}
