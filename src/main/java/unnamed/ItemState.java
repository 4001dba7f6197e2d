/*
 * Mutable holder pairing a list of items with an enabled flag.
 */
package unnamed;

import java.util.List;

public final class ItemState {

    public List items;

    public boolean enabled;
}
