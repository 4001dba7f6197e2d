// Stands in for the SDK's base of string-valued kinds (a tool's allowed callers, effort levels, providers, error
// codes...): the JSON field it was read from, written back as it came; equal when of one class with equal fields.
package unnamed;

public abstract class SdkKind {
    public final JsonField value;
    /** The same field, under the names the validators read it by. */
    public final JsonField raw;
    public final JsonField name;
    public final JsonField label;
    /** A passed check against the known constants, cached by each validator. */
    public boolean checked;

    protected SdkKind(JsonField value) {
        this.value = value;
        this.raw = value;
        this.name = value;
        this.label = value;
    }

    @ValueAccessor
    public final JsonField<String> getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other != null && other.getClass() == getClass() && value.equals(((SdkKind) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
