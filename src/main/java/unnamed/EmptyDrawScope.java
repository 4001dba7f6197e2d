/*
 * Stateless singleton draw scope with fixed answers: a 1 by 1 size, left-to-right layout direction
 * and a constant packed maximum size.
 */
package unnamed;

public final class EmptyDrawScope implements DrawScopeBase {
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();
    public static final ModifierState LAYOUT_DIRECTION_LTR = ModifierState.Ltr;
    /**
     * Built once when the class loads and returned by every getSize call.
     */
    public static final SizeValue UNIT_SIZE = SizeFactory.ofSize(1.0f, 1.0f);

    @Override
    public final LayoutModifier getSize() {
        return UNIT_SIZE;
    }

    @Override
    public final long getMaxSize() {
        // Both packed float halves are NaN
        return 9205357640488583168L;
    }

    @Override
    public final ModifierState getLayoutDirection() {
        return LAYOUT_DIRECTION_LTR;
    }
}
