/*
 * A shape renderer whose draw ignores the canvas, density and direction and passes only the
 * measure scope and radius to ArrayUtils.stretch. DEFAULT uses the constructor arguments 0, 0, 3.
 */
package unnamed;

public final class StretchRenderer extends ShapeRenderer {
    public static final StretchRenderer DEFAULT = new StretchRenderer(0, 0, 3);

    public final void draw(
        DrawCanvas canvas, NodeApplierCallbacks density, MeasureScope subcomposeMeasureScope, RadiusSpec radius, Direction layoutDirection) {
        ArrayUtils.stretch(subcomposeMeasureScope, radius);
    }

    public StretchRenderer(int i, int j, int k) {
        super(i, j, k);
    }
}
