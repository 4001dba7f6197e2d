/*
 * Item source keyed by entity: it returns items with or without a predicate, schedules a delayed
 * fetch, and exposes its loader and store.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface Repository {
    Collection getItemsFiltered(EntityKey entity, CoroutineInterface predicate);

    List getItems(EntityKey entity);

    void fetch(CancellableCallback action, InheritKey key, long delayMillis, ModifierState options);

    /** The loader and the store RepositoryLoader works through. */
    ItemLoader loader();

    RepositoryStore getStore();
}
