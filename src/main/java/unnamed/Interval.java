/*
 * Mutable pair of int bounds with value equality, where start and end both take part in equals,
 * hashCode and the text form.
 */
package unnamed;

public final class Interval {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        if (this.end != interval.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * start + end, so start 1 and end 2 hash to 33. Equal intervals always
        // hash alike.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return HashingUtils.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
