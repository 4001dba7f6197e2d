/*
 * A named type node whose identity is its name plus its argument strings. equals accepts any
 * TreeNode of Kind.TYPE with the same name and arguments. hashCode combines the name hash with a
 * list-style hash of the strings iterated from descriptors. Children come from a lazily built
 * array, toString writes the elements as name(a, b), and the static factory binds one type to a
 * class's single parameter.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TypeArguments extends TypeBase {
    public EventBody children;
    public Kind kind;

    public TypeArguments(String name, ChildDescriptors descriptors, int i) {
        super(name, descriptors, i);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TreeNode)) return false;
        TreeNode node = (TreeNode) o;
        // Only the other node's kind is checked, so this node's own kind field plays no part in
        // equality.
        return node.getKind() == Kind.TYPE && name.equals(node.getName()) &&
            Objects2.equal(TypeSupport.argsOf(this), TypeSupport.argsOf(node));
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public int hashCode() {
        int r = name.hashCode();
        StringIterator iter = new StringIterator((byte) 2);
        iter.owner = this;
        iter.source = descriptors;
        VarHandle.storeStoreFence();
        int hash = 1;
        while (iter.hasNext()) {
            String arg = (String) iter.next();
            // This is the List.hashCode formula: for arguments a and b, the hash is 31 * (31 +
            // hash(a)) + hash(b).
            hash = hash * 31 + (arg != null ? arg.hashCode() : 0);
        }
        return r * 31 + hash;
    }

    @Override
    public TreeNode getChild(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return ((TreeNode[]) children.getValue())[index];
    }

    @Override
    public String toString() {
        ElementNames names = new ElementNames((byte) 3);
        names.owner = this;
        VarHandle.storeStoreFence();
        return Lists.joinToString(names, ", ", name.concat("("), ")", null, 56);
    }

    /** The types bound to a generic class's parameters, when these arguments bind them. */
    public ReadContext[] types = new ReadContext[0];

    /** The arguments of owner with its one type parameter bound to type. */
    public static TypeArguments of(ReadContext type, Class<?> owner) {
        TypeArguments arguments = new TypeArguments(owner.getName(), null, 1);
        arguments.types = new ReadContext[] { type };
        return arguments;
    }

    /** The type bound to parameter index, or null. */
    public ReadContext typeAt(int index) {
        return index >= 0 && index < types.length ? types[index] : null;
    }
}
