package unnamed;

import java.util.Collection;

/**
 * Source of items that can match a query and resolve entries by key.
 */
public interface ItemSource {

    boolean matches(ItemQuery query, Scope scope);

    Collection queryItems(ItemQuery query);

    ItemEntry resolveEntry(EntryKey key);
}
