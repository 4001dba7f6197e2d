package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * An ordered pair of two values. value is the second one, for callers that read an entry's value.
 */
public class ActionEntry implements Serializable {
    public final Object first;
    public final Object second;
    public final Object value;

    public ActionEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.value = second;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ActionEntry
                && Objects.equals(first, ((ActionEntry) other).first)
                && Objects.equals(second, ((ActionEntry) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
