// The type parameters' descriptors of a descriptor, as a list (empty when it has none).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeSupport {
    private TypeSupport() {
    }

    public static List<ts4> argsOf(TreeNode node) {
        if (!(node instanceof TypeBase) || ((TypeBase) node).descriptors == null) {
            return Collections.emptyList();
        }
        List<ts4> args = new ArrayList<>();
        for (ml2 child : ((TypeBase) node).descriptors.children()) {
            args.add(child.a());
        }
        return args;
    }
}
