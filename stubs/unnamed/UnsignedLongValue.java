// Stands in for Kotlin's ULong as a boxed value: equalsValue compares two unboxed ULongs (their bits).
package unnamed;

public final class UnsignedLongValue {
    private UnsignedLongValue() {
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
