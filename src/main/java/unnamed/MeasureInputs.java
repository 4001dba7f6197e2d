/*
 * Holds the values one measurement depends on: density, font scale, layout direction, font
 * resolver, default locale list and packed constraints, all as plain mutable fields. toString
 * prints every field, and the constraints go through ConstraintsFormat instead of appearing as a
 * raw long.
 */
package unnamed;

public final class MeasureInputs {
    public ScreenDensity density;
    public float densityValue;
    public float fontScale;
    public ModifierState layoutDirection;
    public FontResolver fontFamilyResolver;
    public LocaleSet defaultLocaleList;
    /**
     * Packed into a single long; toString shows it only in the form ConstraintsFormat.format
     * returns.
     */
    public long constraints;
    public static final RunQueryHandler ARG_KEY = new RunQueryHandler((byte) 29);

    @Override
    public final String toString() {
        ScreenDensity screenDensity = this.density;
        float f = this.densityValue;
        float f2 = this.fontScale;
        ModifierState layoutDirection2 = this.layoutDirection;
        FontResolver resolver = this.fontFamilyResolver;
        LocaleSet localeList = this.defaultLocaleList;
        long j = this.constraints;
        // appendAndBuild adds the formatted constraints and the closing parenthesis, then builds
        // the string.
        return AttributeTypes.appendAndBuild(new StringBuilder("MeasureInputs(density=").append(screenDensity).append(", densityValue=").append(f).append(", fontScale=").append(f2).append(", layoutDirection=").append(layoutDirection2).append(", fontFamilyResolver=").append(resolver).append(", defaultLocaleList=").append(localeList).append(", constraints="), ConstraintsFormat.format(j), ")");
    }
}
