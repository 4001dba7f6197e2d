/*
 * Converts a packed color between ColorSpecs by way of XYZ. convert unpacks red, green, blue and
 * alpha, turns the first three into x, y, z with the space held in target, multiplies each axis by
 * scale when one exists, and lets connection build the result, passing source as the output space.
 * The three-argument constructor stores its target argument in source and its possibly adapted
 * source argument in target. A space is swapped for NodeUtils.adapted only when its model passes
 * the modelEquals test.
 */
package unnamed;

public class ColorTransform {

    public final ColorSpec source;

    public final ColorSpec target;
    public final ColorSpec connection;
    public final float[] scale;

    public ColorTransform(ColorSpec source, ColorSpec target, int intent) {
        this(target, BackIcons.modelEquals(source.model, 12884901888L) ? NodeUtils.adapted(source) : source, BackIcons.modelEquals(target.model, 12884901888L) ? NodeUtils.adapted(target) : target, computeScale(source, target, intent));
    }

    /**
     * Returns a per-axis scale only when the intent is 3 and exactly one of the two spaces passes
     * the model test; otherwise it returns null, which convert treats as no scaling. The space
     * that passes must be an RgbSpace, or the cast fails.
     */
    private static float[] computeScale(ColorSpec rgbColorSpace, ColorSpec rgbColorSpace2, int i) {
        float[] whitePoint2 = Illuminants.DEFAULT_WHITE;
        if (i != 3) {
            return null;
        }
        boolean n = BackIcons.modelEquals(rgbColorSpace.model, 12884901888L);
        boolean n2 = BackIcons.modelEquals(rgbColorSpace2.model, 12884901888L);
        float[] whitePoint = whitePoint2;
        float[] whitePoint22 = whitePoint2;
        if (n) {
            if (n2) {
                return null;
            }
            // Source passes: the scale is the source white point over the default white, e.g. x
            // values 0.96 and 0.95 give an x factor of about 1.0105.
            whitePoint = ((RgbSpace) rgbColorSpace).whitePoint.toXyz();
        } else if (!n2) {
            return null;
        } else {
            // Only the target passes: the variable is reused so that the white point read below is
            // the target's, giving the default white over the target white.
            rgbColorSpace = rgbColorSpace2;
        }
        if (n2) {
            whitePoint22 = ((RgbSpace) rgbColorSpace).whitePoint.toXyz();
        }
        float[] scale = {whitePoint[0] / whitePoint22[0], whitePoint[1] / whitePoint22[1], whitePoint[2] / whitePoint22[2]};
        return scale;
    }

    public long convert(long colorSpace) {
        float h = Offsets.red(colorSpace);
        float g = Offsets.green(colorSpace);
        float e = Offsets.blue(colorSpace);
        float d = Offsets.alpha(colorSpace);
        ColorSpec rgbColorSpace = this.target;
        long xy = rgbColorSpace.toXy(h, g, e);
        // The high 32 bits of xy hold the float bits of x and the low 32 bits those of y.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = rgbColorSpace.toZ(h, g, e);
        float[] scale = this.scale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return this.connection.fromXyz(x, y, z, d, this.source);
    }

    public ColorTransform(ColorSpec source, ColorSpec target, ColorSpec connection, float[] scale) {
        this.source = source;
        this.target = target;
        this.connection = connection;
        this.scale = scale;
    }
}
