/*
 * Builds one shared key at class load and checks attached nodes against it.
 */
package unnamed;

public abstract class SafeFlagHolder {
    public static final MultiHolder FLAG;

    static {
        ObjectFactory factory = new ObjectFactory((byte) 13);
        MultiHolder holder = new MultiHolder((byte) 25, false);
        holder.value = factory;
        FLAG = holder;
    }

    public static final void applyFlagCheck(NodeHandle target) {
        // Fails only if the node is attached and FLAG is found. The cast requires target to be a
        // LayoutBox.
        if (((LayoutBox) target).node.attached && target.findNode(FLAG) != null) {
            NodeChecks.fail();
        }
    }
}
