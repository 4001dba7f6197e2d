/*
 * Holds measurement state: a PaintHolder whose new TextPaint starts at text size 10, the given
 * config, and a dirty flag that starts false.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextMeasurer {

    /**
     * Shared by every instance, unlike the per-instance paint.
     */
    public static final OutcomeCodeMapper defaultStyle = new OutcomeCodeMapper((byte) 21);
    public boolean dirty = false;
    public final PaintHolder paintHolder;
    public final ResultCallback config;

    public TextMeasurer(ResultCallback config) {
        PaintHolder paintHolder = new PaintHolder();
        TextPaint paint = new TextPaint();
        paint.setTextSize(10.0f);
        paintHolder.paint = paint;
        // Orders the paint's writes before the holder is stored in this object.
        VarHandle.storeStoreFence();
        this.paintHolder = paintHolder;
        this.config = config;
    }
}
