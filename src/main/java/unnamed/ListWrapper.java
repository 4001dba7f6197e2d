/*
 * Serializable holder of an enabled flag; identityList returns its argument unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListWrapper implements Serializable {
    public boolean enabled;

    public final List identityList(List o) {
        return o;
    }

}
