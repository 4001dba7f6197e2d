/*
 * Holds one mutable HashMap field, which stays null until it is assigned.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {

    public HashMap entries;
}
