// Stands in for androidx.core's WindowInsetsAnimationCompat (the AAR is not served): one insets animation.
package unnamed;

public final class InsetsAnimation {
    public final int typeMask;
    public float fraction;

    public InsetsAnimation(int typeMask) {
        this.typeMask = typeMask;
    }
}
