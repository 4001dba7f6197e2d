/*
 * A renderer whose finish step only flushes the canvas; DEFAULT is one shared instance built with
 * the arguments 0, 0 and 3, which go straight to BaseRenderer.
 */
package unnamed;

public final class FinishOnlyRenderer extends BaseRenderer {

    public static final FinishOnlyRenderer DEFAULT = new FinishOnlyRenderer(0, 0, 3);

    @Override
    public final void finish(RenderContext renderContext,
            NodeApplierCallbacks container, Canvas canvas,
            Style viewStyle, Layout layout) {
        canvas.flush();
    }

    public FinishOnlyRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
