/*
 * Supplies a value on demand from a FocusAwareNode, chosen by the kind byte. Kind 0 returns the
 * node's cached value. Any other kind works out a focus rectangle from the node's focus target, or
 * null when there is none.
 */
package unnamed;

public final class ModeSupplier implements Computable {
    public FocusAwareNode node;
    public final byte kind;

    public ModeSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object compute() {
        byte kind = this.kind;
        FocusAwareNode node = this.node;
        switch (kind) {
            case 0:
                return node.cachedValue;
            default:
                FocusTarget target = node.focusTarget;
                // A target whose layout node is detached has no position to report, so no
                // rectangle is computed.
                if (!((LayoutBox) target).node.attached) {
                    return null;
                }
                EventListener focusState = target.focusState();
                // Returns null when neither the target nor anything under it holds focus.
                if (!focusState.hasFocus()) {
                    return null;
                }
                if (focusState.isFocused()) {
                    // The target itself is focused, so it reports its own rectangle with null
                    // coordinates.
                    return target.focusRect(null);
                }
                // Focus is somewhere below the target; the owner's focus controller finds the
                // active target, whose rectangle is taken against this target's coordinates.
                FocusController focusManager = (FocusController) ArrayUtils.requireOwner(target).getFocusOwner();
                FocusTarget focusedNode = focusManager.activeTarget();
                if (focusedNode != null) {
                    return focusedNode.focusRect(ArrayUtils.requireCoordinates(target));
                }
                return null;
        }
    }
}
