/*
 * Renders one of two labelled form-field variants inside a composable lambda, picked by the
 * constructor's kind byte. The caller fills the public fields, then the composition runtime calls
 * invoke with a two-argument content function, the Composer and the changed-flags integer. Both
 * branches merge the content function's change state into the flags and skip the group when
 * nothing changed. Kind 0 wraps extra styling in a remembered inner lambda for FieldDecorator, and
 * any other kind passes the fields straight to FieldRenderer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ActionSectionRenderer implements FlowCollectorLike2 {

    /**
     * Holds a Shape2 (whose descriptor's label becomes the text) for kind 0 and a String for every
     * other kind; the casts in invoke throw if the wrong type is stored.
     */
    public Object content;

    public boolean enabled;
    public boolean selected;
    public Errors modifier;
    public ShapeSpec shape;
    public ComposableWrapper colors;
    public ComposableWrapper border;
    public Shape textStyle;
    public PaddingSpec contentPadding;
    /**
     * Fixed at construction; 0 selects the decorator branch and any other value selects the plain
     * renderer branch.
     */
    public final byte kind;

    public ActionSectionRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean shouldRun = true;
        switch (kind) {
            case 0: {
                Shape2 shape2 = (Shape2) this.content;
                boolean isEnabled = this.enabled;
                boolean isSelected = this.selected;
                Errors modifier = this.modifier;
                ShapeSpec shape = this.shape;
                ComposableWrapper colors = this.colors;
                ComposableWrapper border = this.border;
                PaddingSpec contentPadding = this.contentPadding;
                Shape textStyle = this.textStyle;
                BinaryOperation function2 = (BinaryOperation) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // When neither bit of 6 is set, the caller gave no change information for
                // function2, so the composer is asked: 4 means changed, 2 means unchanged.
                // Example: incoming 16 with an unchanged function2 becomes 18.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(function2) ? 4 : 2;
                }
                // The call is skippable only when the bits masked by 19 equal exactly 18, as in
                // the 16 → 18 example; bit 0 (passed on as i) can still make shouldExecute run it.
                boolean notSkipping = (changedFlags & 19) != 18;
                int i = changedFlags & 1;
                if (composer.shouldExecute(i, notSkipping)) {
                    String label = shape2.descriptor.label;
                    // The inner lambda captures enabled, shape, contentPadding and textStyle and
                    // is remembered under a fixed key, so the same Composer position reuses it.
                    ContentLambda4 contentLambda4 = new ContentLambda4((byte) 1);
                    contentLambda4.enabled = isEnabled;
                    contentLambda4.shape = shape;
                    contentLambda4.colors = contentPadding;
                    contentLambda4.modifier = textStyle;
                    // Makes the field writes above visible before the lambda is handed to other
                    // code.
                    VarHandle.storeStoreFence();
                    // (changedFlags << 3) & 112 moves function2's change bits into the next
                    // parameter slot, e.g. 18 << 3 = 144, and 144 & 112 = 16.
                    FieldDecorator.INSTANCE.decorate(label, function2, isEnabled, isSelected, modifier, shape, false, null, colors, null, border, null, contentPadding, null, ComposableLambdas.rememberLambda(1409265477, contentLambda4, composer), composer, (changedFlags << 3) & 112, 14155776, 32768);
                    return unit;
                } else {
                    // Nothing changed, so the previously emitted group is kept as is.
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                String str = (String) this.content;
                boolean isEnabled = this.enabled;
                boolean isSelected = this.selected;
                Errors modifier = this.modifier;
                ShapeSpec shape = this.shape;
                ComposableWrapper colors = this.colors;
                ComposableWrapper border = this.border;
                Shape textStyle = this.textStyle;
                PaddingSpec contentPadding = this.contentPadding;
                BinaryOperation function2 = (BinaryOperation) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(function2) ? 4 : 2;
                }
                // Same skip rule as kind 0: 18 under mask 19 means function2 is unchanged and no
                // other marked bit is set.
                if ((changedFlags & 19) == 18) {
                    shouldRun = false;
                }
                int i = changedFlags & 1;
                if (composer.shouldExecute(i, shouldRun)) {
                    // Unlike kind 0, the textStyle and padding go straight to the renderer instead
                    // of through a remembered inner lambda.
                    FieldRenderer.INSTANCE.render(str, function2, isEnabled, isSelected, modifier, shape, colors, border, textStyle, contentPadding, null, null, composer, (changedFlags << 3) & 112);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
