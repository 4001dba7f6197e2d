/*
 * A Function1 with three behaviours chosen by mode. When enabled is true, each one writes incoming
 * text into model's text and returns Boolean.TRUE; when enabled is false, it changes nothing and
 * returns Boolean.FALSE. Mode 0 handles an autofill event, mode 1 sets the text from an input
 * event, and every other mode merges the event through TextInputs.apply.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class AutofillHandler implements Function1 {
    public final byte mode;
    public FormViewModel model;
    public boolean enabled;

    public AutofillHandler(byte i) {
        mode = i;
    }

    @Override
    public Object invoke(Object args) {
        boolean result;
        switch (mode) {
            case 0:
                AutofillEvent event = (AutofillEvent) args;
                if (!enabled) {
                    result = false;
                    break;
                }
                AutofillValue v = event.value;
                // A value that is not text leaves the text untouched, but the model is still made
                // visible and the coroutine is still launched.
                CharSequence textValue = v.isText() ? v.getTextValue() : null;
                if (textValue != null) {
                    model.text.set(textValue);
                }
                model.visible.setValue(Boolean.TRUE);
                Coroutines.launch(model.getScope(), null, new ControllerSuspendLambda(model, null, (byte) 3), 3);
                result = true;
                break;
            case 1:
                InputEvent textState = (InputEvent) args;
                if (enabled) {
                    model.text.set(textState);
                } else {
                    result = false;
                    break;
                }
                result = true;
                break;
            default:
                // Every mode other than 0 and 1 ends up here, so mode 2 and mode 7 act alike.
                InputEvent state2 = (InputEvent) args;
                if (enabled) {
                    TextInputs.apply(model.text, state2, false, false, 28);
                } else {
                    result = false;
                    break;
                }
                result = true;
                break;
        }
        return result ? Boolean.TRUE : Boolean.FALSE;
    }
}
