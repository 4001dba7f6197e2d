// The UI toolkit's density (g21) with the layout direction of the place it measures in.
package unnamed;

public interface Density extends g21 {
    ModifierState getLayoutDirection();
}
