/*
 * Shared font-family constants: a default resolver and four generic families, each pairing a
 * platform family name with a display label.
 */
package unnamed;

public abstract class GenericFontFamilies {
    public static final DefaultFontFamily DEFAULT_RESOLVER = new DefaultFontFamily();
    public static final LabeledValue SANS_SERIF = new LabeledValue("sans-serif", "FontFamily.SansSerif");
    public static final LabeledValue SERIF = new LabeledValue("serif", "FontFamily.Serif");
    public static final LabeledValue MONOSPACE = new LabeledValue("monospace", "FontFamily.Monospace");
    public static final LabeledValue CURSIVE = new LabeledValue("cursive", "FontFamily.Cursive");
}
