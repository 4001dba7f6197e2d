/*
 * Value type whose only behaviour is a fixed text form reporting clipping enabled.
 */
package unnamed;

public final class ClipSizeTransform {

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
