// Stands in for kotlinx.collections.immutable's PersistentList.Builder: a mutable list that builds a persistent list (z0).
package unnamed;

import java.util.List;

public interface ImmutableListBuilder extends List {
   z0 build();
}
