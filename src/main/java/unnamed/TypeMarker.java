/*
 * Defines nine distinct marker instances, each created once when the class is initialized and
 * shared through static fields; the class adds no state or behaviour beyond what CoroutineUtils
 * supplies.
 */
package unnamed;

public final class TypeMarker extends CoroutineUtils {

    public static final TypeMarker KIND_B;
    public static final TypeMarker KIND_C;
    public static final TypeMarker KIND_D;
    public static final TypeMarker KIND_E;
    public static final TypeMarker KIND_F;
    public static final TypeMarker KIND_G;
    public static final TypeMarker KIND_H;
    public static final TypeMarker KIND_I;
    public static final TypeMarker KIND_J;


    static {
        KIND_B = new TypeMarker();
        KIND_C = new TypeMarker();
        KIND_D = new TypeMarker();
        KIND_E = new TypeMarker();
        KIND_F = new TypeMarker();
        KIND_G = new TypeMarker();
        KIND_H = new TypeMarker();
        KIND_I = new TypeMarker();
        KIND_J = new TypeMarker();
    }
}
