/*
 * Carries out an IME action by number. Action 7 runs the onDone callback and action 4 runs onSend,
 * if set. Otherwise 6 and 5 move focus through the focus manager and 7 hides the soft keyboard.
 * Keyboard actions and the focus manager are set from outside before use, and reading them while
 * unset ends in a throw.
 */
package unnamed;

public final class ImeActionHandler {
    public KeyboardController keyboardController;

    public FocusManager focusManager;

    public KeyboardActions keyboardActions;

    public ImeActionHandler() {
    }

    public final KeyboardActions getKeyboardActions() {
        // Never returns null: an unset field ends in a throw.
        KeyboardActions actions = this.keyboardActions;
        if (actions != null) return actions;

        Equality.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeAction) {
        CoroutineInterface SmartSelectSprintf;
        if (imeAction == 7) {
            // Action 7 is the only one that can reach both its callback and, if onDone is null,
            // the keyboard-hiding fallback.
            SmartSelectSprintf = getKeyboardActions().onDone;
        } else if (imeAction == 2) {
            // Actions 2, 6, 5 and 3 read the keyboard actions only so that an unset field throws;
            // none of them takes a callback here.
            getKeyboardActions();
            SmartSelectSprintf = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            SmartSelectSprintf = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            SmartSelectSprintf = null;
        } else if (imeAction == 3) {
            getKeyboardActions();
            SmartSelectSprintf = null;
        } else if (imeAction == 4) {
            SmartSelectSprintf = getKeyboardActions().onSend;
        } else if (!(imeAction == 1 || imeAction == 0)) {
            CoroutineErrors.reportError("invalid ImeAction");
            return false;
        } else {
            SmartSelectSprintf = null;
        }

        // A callback takes priority: it receives this handler and ends the call with true.
        if (SmartSelectSprintf != null) {
            SmartSelectSprintf.invoke(this);

            return true;
        }

        FocusManager focus;

        // Focus moves with argument 1 for action 6 and 2 for action 5; an unset focus manager
        // throws instead of returning false.
        if (imeAction == 6) {
            focus = this.focusManager;
            if (focus != null) {
                ((FocusManagerImpl) focus).moveFocus(1, true);
                return true;
            }

            Equality.throwUninitialized("focusManager");

            throw null;
        } else if (imeAction == 5) {
            focus = this.focusManager;
            if (focus != null) {
                ((FocusManagerImpl) focus).moveFocus(2, true);
                return true;
            }

            Equality.throwUninitialized("focusManager");

            throw null;
        } else if (imeAction != 7) {
            return false;
        } else {
            // An unset keyboard controller is skipped, not thrown on, and the call returns false.
            KeyboardController controller = this.keyboardController;
            if (controller != null) {
                ((KeyboardControllerImpl) controller).hide();
                return true;
            }
        }

        return false;
    }
}
