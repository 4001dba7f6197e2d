/*
 * A TextPaint that remembers the last brush, color, style, shadow, decoration and blend mode it
 * applied, so a setter given an equal value skips the native paint calls. Brush and color share
 * state: a solid color clears the shader fields, and a shader brush clears lastColor, so switching
 * between the two always applies again. Style, stroke and shader calls go through a PaintDelegate
 * that wraps this paint and is made lazily.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class ComposeTextPaint extends TextPaint {
    public PaintDelegate delegate;
    public SizeHolder lastShaderSize;
    public PaintStyle lastStyle;
    public Shadow lastShadow;
    public TextDecoration lastTextDecoration;
    public byte lastBlendMode;
    public LazyValue lastShaderLazy;
    public Offsets lastColor;
    public Brush lastBrush;

    public ComposeTextPaint(int flags) {
        super(flags);
    }

    /**
     * The delegate is built on first use and kept, so every later call shares one delegate.
     */
    public final PaintDelegate getDelegate() {
        PaintDelegate delegate = this.delegate;
        if (delegate == null) {
            delegate = new PaintDelegate(this);
            this.delegate = delegate;
        }
        return delegate;
    }

    public final void setBlendMode(int i) {
        if (i == lastBlendMode) return;
        getDelegate().setBlendMode(i);
        lastBlendMode = (byte) i;
    }

    public final void setBrush(Brush brush, long size, float alpha) {
        // A null brush resets all shader state and removes the shader, but leaves the color as it
        // is.
        if (brush == null) {
            lastShaderLazy = null;
            lastBrush = null;
            lastShaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            // The alpha is folded into the color before applyColor checks it against the cached
            // color.
            applyColor(StringResources.applyAlpha(alpha, ((SolidColor) brush).color));
            return;
        }
        if (brush instanceof ShaderBrush) {
            // the shader is rebuilt only for a new brush or size
            if (!Objects2.equal(lastBrush, brush) || lastShaderSize == null
                || !SizeHolder.equal(lastShaderSize.value, size)) {
                // A size equal to this constant keeps the previous brush, size and lazy shader, so
                // the shader set below may come from an earlier call or be null.
                if (size != 9205357640488583168L) {
                    lastBrush = brush;
                    lastShaderSize = SizeHolder.of(size);
                    ShaderArgs shaderArgs = new ShaderArgs((byte) 0);
                    shaderArgs.brush = brush;
                    shaderArgs.size = size;
                    VarHandle.storeStoreFence();
                    // The shader is built only when it is first read, from the brush and size
                    // stored in ShaderArgs; the fence publishes those fields first.
                    lastShaderLazy = LazyFactory.create(shaderArgs);
                }
            }
            PaintDelegate delegate = getDelegate();
            LazyValue lazy = lastShaderLazy;
            delegate.setShader(lazy != null ? (Shader) lazy.getValue() : null);
            // Clearing lastColor makes a later applyColor set the color again, even if it equals
            // the old one.
            lastColor = null;
            PaintUtils.applyAlpha(this, alpha);
            return;
        }
        Errors.unsupported();
    }

    public final void applyColor(long color) {
        Offsets lastColor = this.lastColor;
        if (lastColor == null || !ColorOps.equal(lastColor.value, color)) {
            // A color equal to 16L is not applied and leaves both the cache and the shader
            // untouched.
            if (color != 16L) {
                this.lastColor = Offsets.of(color);
                setColor(ValueCodec.toArgb(color));
                lastShaderLazy = null;
                lastBrush = null;
                lastShaderSize = null;
                setShader(null);
            }
        }
    }

    public final void setPaintStyle(PaintStyle paintStyle) {
        if (paintStyle != null) {
            if (!Objects2.equal(lastStyle, paintStyle)) {
                lastStyle = paintStyle;
                // Fill maps to the platform FILL style. A StrokeStyle sets stroke mode, copies
                // cap, miter, join and width, and clears any path effect. Any other style reaches
                // Errors.unsupported after lastStyle has already been set.
                if (paintStyle.equals(PaintStyles.Fill)) {
                    setStyle(Paint.Style.FILL);
                    return;
                }
                if (paintStyle instanceof StrokeStyle) {
                    getDelegate().setStyle(1);
                    getDelegate().setStrokeCap(((StrokeStyle) paintStyle).cap);
                    ((Paint) getDelegate().nativePaint).setStrokeMiter(((StrokeStyle) paintStyle).miter);
                    getDelegate().setStrokeJoin(((StrokeStyle) paintStyle).join);
                    getDelegate().setStrokeWidth(((StrokeStyle) paintStyle).width);
                    ((Paint) getDelegate().nativePaint).setPathEffect(null);
                    return;
                }
                Errors.unsupported();
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow != null) {
            if (!Objects2.equal(lastShadow, shadow)) {
                this.lastShadow = shadow;
                if (shadow.equals(Shadow.None)) {
                    clearShadowLayer();
                    return;
                }
                float radius = lastShadow.radius;
                // setShadowLayer removes the shadow when the radius is 0, so the smallest positive
                // float is used to keep a sharp shadow drawn.
                if (radius == 0.0f) radius = Float.MIN_VALUE;
                // offset packs the bits of the x float in its high 32 bits and the bits of y in
                // its low 32 bits.
                float x = Float.intBitsToFloat((int) (lastShadow.offset >> 32));
                float y = Float.intBitsToFloat((int) (lastShadow.offset & 0xffffffffL));
                setShadowLayer(radius, x, y, ValueCodec.toArgb(lastShadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null) {
            if (!Objects2.equal(lastTextDecoration, textDecoration)) {
                this.lastTextDecoration = textDecoration;
                int flags = textDecoration.flags;
                // Bit 0 of flags turns on underline and bit 1 turns on strike-through; flags 3
                // sets both, while flags 2 sets only strike-through.
                setUnderlineText((flags | 1) == flags);
                int lastFlags = lastTextDecoration.flags;
                setStrikeThruText((lastFlags | 2) == lastFlags);
            }
        }
    }
}
