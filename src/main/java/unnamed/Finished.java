/*
 * A RoutineState that carries one outcome; equality, hash and text all come from outcome alone.
 */
package unnamed;

public final class Finished implements RoutineState {

    public RoutineOutcome outcome;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Finished) {
            Finished other = (Finished) obj;
            // outcome must be non-null, or equals and hashCode throw NullPointerException.
            if (this.outcome.equals(other.outcome)) return true;
        }
        return false;
    }

    public final int hashCode() {
        return outcome.hashCode();
    }

    public final String toString() {
        return "Finished(outcome=" + outcome + ")";
    }
}
