/*
 * Captures every text-field argument as a field. When combine is called with a composer and change
 * flags, it forwards all of them to CoroutineUtils.composeTextField and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutInvoker implements BinaryOperation {
    public CharSequence text;
    public ComposableWrapper style;
    public ComposableWrapper placeholder;
    public ComposableWrapper label;
    public ComposableWrapper leadingIcon;
    public ComposableWrapper trailingIcon;
    public boolean singleLine;
    public TransitionState interactionSource;
    public TextFieldColors colors;
    public ComposableWrapper prefix;
    public ComposableWrapper suffix;
    public Color shape;
    public int minLines;
    public int maxLines;
    public BinaryOperation content;
    public ComposableWrapper supportingText;
    public TextFieldColors focusedColors;
    public TextFieldColors errorColors;

    @Override
    public final Object combine(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // minLines is ORed with 1 before conversion, so its lowest bit is always set: 2 becomes 3,
        // and 3 stays 3. maxLines is passed unchanged.
        CoroutineUtils.composeTextField(this.content, this.text, this.style, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.supportingText, this.singleLine, this.interactionSource, this.colors, this.focusedColors, this.errorColors, this.prefix, this.suffix, this.shape, (Composer) composer, Flags.toFlags(this.minLines | 1), Flags.toFlags(this.maxLines));
        return Unit.INSTANCE;
    }
}
