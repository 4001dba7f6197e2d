/*
 * Builds the colour set for an item. It starts from theme-derived defaults that are computed once
 * and cached on the theme object. Each caller-supplied colour replaces its default unless it
 * equals the unspecified marker.
 */
package unnamed;

public abstract class ColorResolver {
    public static final float DEFAULT_SPACING = DimensionDefaults.size;

    // A value of 16 marks an unspecified color that falls back to the theme
    public static ItemColors resolveColors(long containerColor, long contentColor, long iconColor, long badgeColor, Composer composer) {
        RgbSpace space = ColorSpaceSet.DEFAULT;
        // The pressed-container and disabled-content slots take these locally packed values, not
        // caller arguments.
        long unspecifiedA = ValueCodec.pack(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecifiedB = ValueCodec.pack(0.0f, 0.0f, 0.0f, 0.0f, space);
        ThemeColors theme = ((ThemeHolder) composer.read(ThemeLocals.CURRENT)).colors;
        ItemColors cachedItemColors = theme.cachedItemColors;
        // The first call for a theme resolves the six token colours and stores them on the theme,
        // so later calls reuse the same defaults.
        if (cachedItemColors == null) {
            // Pressed container is token 17 at 10% alpha; disabled content is token 18 at 38%
            // alpha.
            ItemColors itemColors = new ItemColors(TokenColors.resolve(theme, 36), TokenColors.resolve(theme, 18), Offsets.withAlpha(0.1f, TokenColors.resolve(theme, 17)), Offsets.withAlpha(0.38f, TokenColors.resolve(theme, 18)), TokenColors.resolve(theme, 25), TokenColors.resolve(theme, 9));
            theme.cachedItemColors = itemColors;
            cachedItemColors = itemColors;
        }
        // For example, containerColor 16 takes the cached container colour, while any other value
        // is used unchanged.
        return new ItemColors(containerColor != 16 ? containerColor : cachedItemColors.containerColor, contentColor != 16 ? contentColor : cachedItemColors.contentColor, unspecifiedA != 16 ? unspecifiedA : cachedItemColors.pressedContainerColor, unspecifiedB != 16 ? unspecifiedB : cachedItemColors.disabledContentColor, iconColor != 16 ? iconColor : cachedItemColors.iconColor, badgeColor != 16 ? badgeColor : cachedItemColors.badgeColor);
    }
}
