// Stands in for kotlin.collections.AbstractList as the persistent list (z0) and its sub-list view extend it:
// a read-only ImmutableList whose mutators fail (java's AbstractList throws UnsupportedOperationException).
package unnamed;

import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class FeatureIterable extends AbstractList implements ImmutableList, KMappedMarker {
   public final int kind;

   public FeatureIterable(int kind) {
      this.kind = kind;
   }
}
