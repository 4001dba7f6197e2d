/*
 * Holds one public, mutable int and gives it value-based equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public int value;

    public final boolean equals(Object other) {
        // Equal only to another instance of this exact class with the same int. hashCode follows
        // value, so changing value also changes the hash.
        return this == other || other instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior) other).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int value = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("AutoClearFocusBehavior(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
