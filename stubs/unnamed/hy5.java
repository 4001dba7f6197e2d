// Stands in for Kotlin's UShort as a boxed value: l holds its bits; a(short) boxes them.
package unnamed;

public final class hy5 {
    public final short l;

    private hy5(short l) {
        this.l = l;
    }

    public static hy5 a(short value) {
        return new hy5(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hy5 && ((hy5) other).l == l;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(l);
    }

    @Override
    public String toString() {
        return String.valueOf(l & 0xFFFF);
    }
}
