/*
 * A character style that, whenever the drawing state is updated, applies a shadow with the stored
 * radius, offsets and color to the text paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public int shadowColor;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
}
