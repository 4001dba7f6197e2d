/*
 * Holds panel state behind the StateListener callbacks. isActive and setActive read and write the
 * active flag. onAttach, onDetach, onRemove and onEvent each store their argument in one field,
 * and the other fields are not written here.
 */
package unnamed;

public final class PanelState implements StateListener {

    public boolean active;
    public FocusRequester drawerSlot;
    public FocusRequester sheetSlot;
    public FocusRequester scrimSlot;
    public FocusRequester fabSlot;
    public FocusRequester fabAlignment;
    public FocusRequester fabExtended;
    public FocusRequester fabOnClick;
    public FocusRequester fabIcon;
    public PanelCallback fabStartOffset;
    public PanelCallback fabEndOffset;
    public PanelHost fabScrimOffset;

    @Override
    public final void onAttach(FocusRequester param) {
        // Each callback overwrites the earlier value without a check, so passing null clears that
        // field.
        this.sheetSlot = param;
    }

    @Override
    public final void onDetach(FocusRequester param) {
        this.drawerSlot = param;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final void onEvent(PanelHost param) {
        this.fabScrimOffset = param;
    }

    @Override
    public final void onRemove(FocusRequester param) {
        this.fabSlot = param;
    }
}
