// Stands in for the serialization runtime's descriptor of a map: two elements, key (0) and value (1).
package unnamed;

import java.util.List;

public final class MapDescriptor {
    public final String name;
    public final TreeNode keyDescriptor;
    public final TreeNode valueDescriptor;

    public MapDescriptor(String name, TreeNode keyDescriptor, TreeNode valueDescriptor) {
        this.name = name;
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    public int indexOfName(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    public String getLabel(int index) {
        return String.valueOf(index);
    }

    public List getChildren(int index) {
        check(index);
        return ListConstants.EMPTY;
    }

    public TreeNode getChild(int index) {
        check(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    public boolean isLeaf(int index) {
        check(index);
        return false;
    }

    private void check(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + name + " expects only non-negative indices");
        }
    }
}
