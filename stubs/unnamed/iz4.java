// Stands in for the protocol-buffer runtime's small sorted map under its obfuscated name: its
// first entries sit in the list m, the rest in the map n; b checks that it may still change and
// h removes the listed entry at an index. MapEntryIterator walks it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class iz4 {
    public static int q;
    public final List m = new ArrayList();
    public final Map n = new TreeMap();
    public boolean immutable;

    public void b() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Object h(int index) {
        b();
        return ((Map.Entry) m.remove(index)).getValue();
    }
}
