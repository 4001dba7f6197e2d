// Stands in for the serialization runtime's descriptor of a generated class: serial name, the generated
// serializer (its element serializers) and the element count; elements are named by position.
package unnamed;

import java.util.List;

public abstract class TypeBase implements TreeNode {
    public final String name;
    public final ChildDescriptors descriptors;
    public final int elementsCount;

    public TypeBase(String name, ChildDescriptors descriptors, int elementsCount) {
        this.name = name;
        this.descriptors = descriptors;
        this.elementsCount = elementsCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public NodeKind getSpec() {
        return Kind.TYPE;
    }

    @Override
    public int size() {
        return elementsCount;
    }

    @Override
    public String getLabel(int index) {
        checkIndex(index);
        return String.valueOf(index);
    }

    @Override
    public int indexOfName(String name) {
        try {
            int index = Integer.parseInt(name);
            return index >= 0 && index < elementsCount ? index : -3;
        } catch (NumberFormatException e) {
            return -3;
        }
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return ListConstants.EMPTY;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public List getChildren(int index) {
        checkIndex(index);
        return ListConstants.EMPTY;
    }

    @Override
    public boolean isLeaf(int index) {
        checkIndex(index);
        return false;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= elementsCount) {
            throw new IndexOutOfBoundsException(index + " is not an element index of " + name);
        }
    }
}
