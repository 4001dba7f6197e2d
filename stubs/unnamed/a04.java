// Stands in for the serialization runtime's descriptor of a primitive (or any element-less type): a
// name and a kind, no elements. It answers both descriptor shapes that the files use.
package unnamed;

import java.util.List;

public final class a04 implements ts4, TreeNode {
    public final String name;
    public final NodeKind kind;

    public a04(String name, NodeKind kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String d(int index) {
        throw noElements();
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public Object g() {
        return kind;
    }

    @Override
    public ts4 j(int index) {
        throw noElements();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public NodeKind getSpec() {
        return kind;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String getLabel(int index) {
        throw noElements();
    }

    @Override
    public int indexOfName(String name) {
        throw noElements();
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
        throw noElements();
    }

    @Override
    public TreeNode getChild(int index) {
        throw noElements();
    }

    @Override
    public boolean isLeaf(int index) {
        throw noElements();
    }

    private IllegalStateException noElements() {
        return new IllegalStateException(name + " has no elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + name + ")";
    }
}
