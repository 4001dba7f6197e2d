/*
 * Converts a packed colour between RGB spaces. It linearizes each channel with the source transfer
 * function, multiplies by a 3x3 matrix, and re-encodes with the destination transfer function,
 * leaving alpha as it is.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorTransform {
    /**
     * Supplies the toLinear function applied to the input channels.
     */
    public RgbSpace source;
    public RgbSpace destination;
    /**
     * A 3x3 matrix stored column-major in nine floats: column j is at indices 3j to 3j+2.
     */
    public float[] transform;

    public ColorSpaceTransform(ColorSpaceInfo sourceColorSpace, ColorSpaceInfo destColorSpace, ColorSpaceInfo adaptChromaticity, float[] adaptChromaticities) {
        super(sourceColorSpace, destColorSpace, adaptChromaticity, adaptChromaticities);
    }

    @Override
    public final long convert(long color) {
        // The local names g, b and c hold the red, green and blue channels in that order.
        float g = Offsets.red(color);
        float b = Offsets.green(color);
        float c = Offsets.blue(color);
        float alpha = Offsets.alpha(color);

        RgbSpace p = this.source;
        // Decode the color channels with the source transfer function
        float g2 = (float) p.toLinear.applyAsDouble(g);
        float b2 = (float) p.toLinear.applyAsDouble(b);
        float c2 = (float) p.toLinear.applyAsDouble(c);

        // Matrix multiplication
        final float[] mat = this.transform;
        // Output red is the dot product of the linear input with matrix row 0 (elements 0, 3, 6);
        // the next two lines use rows 1 and 2.
        final float g3 = g2 * mat[0] + b2 * mat[3] + c2 * mat[6];
        final float b3 = g2 * mat[1] + b2 * mat[4] + c2 * mat[7];
        final float c3 = g2 * mat[2] + b2 * mat[5] + c2 * mat[8];

        // Encode the color channels with the destination transfer function,
        // keep the alpha channel as is
        RgbSpace dest = this.destination;
        return ValueCodec.pack(
                (float) dest.fromLinear.applyAsDouble(g3),
                (float) dest.fromLinear.applyAsDouble(b3),
                (float) dest.fromLinear.applyAsDouble(c3),
                alpha, dest
        );
    }
}
