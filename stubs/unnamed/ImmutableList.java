// Stands in for kotlinx.collections.immutable's ImmutableList: a read-only list (z0 and VectorSubList are ones).
package unnamed;

import java.util.List;

public interface ImmutableList extends List {
}
