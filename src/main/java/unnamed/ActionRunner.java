/*
 * Runs one text-field action against host, chosen by the mode byte fixed at construction. Modes 1,
 * 2, 3 and 5 go to the selection manager for copy, cut, paste and select all, and mode 6 performs
 * the field's IME action. Modes 0 and 4 call ArrayUtils.invalidate and return Unit. Any other mode
 * requests focus or shows the keyboard.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements CancellableCallback {
    public final byte mode;

    /**
     * Must be assigned before call runs, since every branch reads it.
     */
    public CoreTextFieldSemanticsState host;

    public ActionRunner(byte b) {
        this.mode = b;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                ArrayUtils.invalidate(this.host);
                return Unit.INSTANCE;
            case 1:
                this.host.selectionManager.copy(true);
                break;
            case 2:
                this.host.selectionManager.cut(true);
                break;
            case 3:
                this.host.selectionManager.paste();
                break;
            case 4:
                ArrayUtils.invalidate(this.host);
                return Unit.INSTANCE;
            case 5:
                this.host.selectionManager.selectAll();
                break;
            case 6:
                this.host.textFieldState.w.perform(Flag.of(this.host.imeOptions.imeAction));
                break;
            default:
                eu2 textFieldState = this.host.textFieldState;
                FocusRequester focusRequester = this.host.focusRequester;
                // When c() is false, focus is requested on the field's focus requester. Otherwise
                // the keyboard is shown through the input session, and nothing happens when no
                // session exists.
                if (!textFieldState.c()) {
                    FocusRequester.a(focusRequester);
                    break;
                } else {
                    InputSession inputSession = textFieldState.c;
                    if (inputSession != null) {
                        ((ActiveInputSession) inputSession).showKeyboard();
                        break;
                    }
                }
                break;
        }
        // Every mode except 0 and 4 reaches this point, so callers get Boolean.TRUE for those
        // modes and Unit for the two invalidating modes.
        return Boolean.TRUE;
    }
}
