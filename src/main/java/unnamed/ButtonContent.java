package unnamed;

import kotlin.Unit;

/**
 * A button's content lambda (row scope, composer, changed flags): it shows the label lambda held in
 * content. Kind 1 is a primary button's, kind 2 a secondary one's; both show the label the same way.
 */
public final class ButtonContent implements FlowCollectorLike2 {
    public final byte kind;
    public ComposableWrapper content;

    public ButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            content.invokeWithFlags(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
