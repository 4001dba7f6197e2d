/*
 * A change operation that takes an anchor and its source from the operation arguments and writes
 * the anchor's resolved value into the slot editor between an open and a close call.
 */
package unnamed;

public final class BindingStep extends ChangeOperation {
    /**
     * Shared instance built with zero int arguments, two object arguments and code 1.
     */
    public static final BindingStep DEFAULT = new BindingStep(0, 2, 1);

    public BindingStep(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void execute(OperationArgs state, NodeApplierCallbacks click, SlotEditor listener, ManagerState sourceInfo, OperationContext index) {
        SlotAnchor attribute = (SlotAnchor) state.getObject(1);

        AnchorSource value = (AnchorSource) state.getObject(0);

        listener.open();

        // Throws NullPointerException on a null source before the editor is updated, which leaves
        // the editor opened but not closed.
        value.getClass();
        listener.update(attribute, attribute.resolve(value));

        listener.close();
    }
}
