/*
 * Adapts one of four source shapes to an Iterator, chosen by kind. Kind 0 iterates an object
 * array, kind 1 wraps the iterator a Computable produces, kind 2 delegates to an ItemSequence, and
 * any other kind walks a TypeArgumentList. source must be set before iterator is called and must
 * match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SourceIterable implements Iterable, KMappedMarker {

  public Object source;
  public final byte kind;

  public SourceIterable(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0: {
        return ArrayHelper.iteratorOf((Object[]) source);
      }
      case 1: {
        // Each call computes a new iterator, so every iteration starts over.
        Iterator iterator = (Iterator) ((Computable) source).compute();
        // Fails here with NullPointerException if the computation yields null.
        iterator.getClass();
        IteratorWrapper iteratorWrapper = new IteratorWrapper((byte) 1);
        iteratorWrapper.iterator = iterator;
        VarHandle.storeStoreFence();
        return iteratorWrapper;
      }
      case 2: {
        return ((ItemSequence) source).iterator();
      }
      default: {
        TypeArgumentList typeArgumentList = (TypeArgumentList) source;
        TypeArgumentIterator typeArgumentIterator = new TypeArgumentIterator((byte) 2);
        typeArgumentIterator.typeArgumentList = typeArgumentList;
        // The iterator's index starts at the list's size rather than at 0.
        typeArgumentIterator.index = typeArgumentList.size;
        VarHandle.storeStoreFence();
        return typeArgumentIterator;
      }
    }
  }
}
