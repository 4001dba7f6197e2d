// Stands in for kotlinx.collections.immutable's PersistentVectorBuilder under the name SmallVector's toBuilder gives:
// a mutable list seeded with the vector's elements that builds the persistent list of what it then holds.
package unnamed;

import java.util.ArrayList;

public final class PersistentVectorBuilder extends ArrayList implements ImmutableListBuilder {
    /** Seeds the builder with [vector]'s elements (its root, tail and shift are the vector's own). */
    public PersistentVectorBuilder(z0 vector, Object[] root, Object[] tail, int shift) {
        super(vector);
    }

    @Override
    public z0 build() {
        return PersistentVector.of(this);
    }
}
