/*
 * Each Density query is answered unchanged by the wrapped delegate, which must be set before any
 * getter runs, or that call throws NullPointerException.
 */
package unnamed;

public final class DensityDelegate2 implements Density {
    public Density delegate;

    @Override // unnamed.Density
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override // unnamed.Density
    public final ModifierState getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override // unnamed.Density
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
