/*
 * Builds Android gradient shaders (linear, radial and sweep) from packed arguments. Each point
 * arrives as one long that holds two float bit patterns. Colors are passed through as long arrays
 * and stops as float arrays.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int i) {
        // Unpacking example: a start whose high half holds the bits of 10.0f and whose low half
        // holds those of 20.0f gives x 10 and y 20. The int i picks the tile mode: 0 clamp, 1
        // repeat, 2 mirror, 3 decal, and any other value falls back to clamp.
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)), colors, stops, i == 0 ? Shader.TileMode.CLAMP : i == 1 ? Shader.TileMode.REPEAT : i == 2 ? Shader.TileMode.MIRROR : i == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP);
    }

    /**
     * f is passed as the radius. The center is unpacked the same way as the linear points, and i
     * picks the tile mode with the same clamp fallback.
     */
    public final RadialGradient createRadialGradient(long center, float f, long[] colors, float[] stops, int i) {
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), f, colors, stops, i == 0 ? Shader.TileMode.CLAMP : i == 1 ? Shader.TileMode.REPEAT : i == 2 ? Shader.TileMode.MIRROR : i == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP);
    }

    /**
     * A sweep gradient takes no tile mode, so only the center is unpacked.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), colors, stops);
    }
}
