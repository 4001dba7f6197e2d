// The elements of a descriptor (owner) as "name: serial name" strings, in order.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementNames implements Iterable<String> {
    public final byte kind;
    public TreeNode owner;

    public ElementNames(byte kind) {
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < owner.size(); i++) {
            names.add(owner.getLabel(i) + ": " + owner.getChild(i).getName());
        }
        return names.iterator();
    }
}
