/*
 * Composable content lambda that draws a selection indicator. It checks the composer's changed
 * bits first and skips its content when nothing requires recomposition; otherwise it passes the
 * captured selected state, value state, colours and shape to ComponentDefaults.indicator.
 */
package unnamed;

public final class ContentLambda4 implements BiCallable {
    public final byte variant;
    public boolean selected;
    public ValueState definition;
    public ColorSet colors;
    public Shape shape;
    // What ActionSectionRenderer's field container sets besides (the container indicator reads selected).
    public boolean enabled;
    public Shape modifier;

    public ContentLambda4(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals before the composer check, so the values read are those
        // present at invoke time.
        boolean z = this.selected;
        ValueState valueState = this.definition;
        ColorSet colorSet = this.colors;
        Shape shape = this.shape;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the incoming flags and whether the low two bits differ from 2 decide if the
        // body runs; for example, flags 2 skip.
        if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            composer.skipRemaining();
            return UnitValue.INSTANCE;
        }
        // Every variant value currently makes the same indicator call.
        switch (this.variant) {
            case 0:
                ComponentDefaults.INSTANCE.indicator(z, false, valueState, null, colorSet, shape, 0.0F, 0.0F, composer, 100663296, 200);
                return UnitValue.INSTANCE;
            default:
                ComponentDefaults.INSTANCE.indicator(z, false, valueState, null, colorSet, shape, 0.0F, 0.0F, composer, 100663296, 200);
                return UnitValue.INSTANCE;
        }
    }
}
