// Stands in for the serialization runtime's descriptor of a serializable type: its name, kind and elements.
package unnamed;

import java.util.List;

public interface TreeNode {
    /** The flags a node hierarchy walk starts with. */
    int DEFAULT_FLAGS = 0;

    String getName();

    NodeKind getSpec();

    default Object getKind() {
        return getSpec();
    }

    int size();

    String getLabel(int index);

    int indexOfName(String name);

    boolean isHidden();

    List getAnnotations();

    boolean isOptional();

    /** Whether element [index] may be left out (these descriptors keep no optional elements). */
    default boolean isOptional(int index) {
        return false;
    }

    List getChildren(int index);

    TreeNode getChild(int index);

    boolean isLeaf(int index);
}
