package unnamed;

/** Hash and toString steps shared by the data classes' generated members. */
public final class AttributeTypes {
    private AttributeTypes() {}

    /** Appends the text and the end, and returns the whole. */
    public static String appendAndBuild(StringBuilder sb, String text, String end) {
        return sb.append(text).append(end).toString();
    }

    /** Appends four pieces in order. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Folds an int into a running hash: (hash + value) * factor. */
    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Folds a boolean into a running hash: (hash + Boolean.hashCode(value)) * factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** A builder that starts with five pieces in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Folds an int into a running hash, as mix. */
    public static int hashInt(int value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    /** Folds a float into a running hash: (hash + Float.hashCode(value)) * factor. */
    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Same step as mix, named for the int fields of the toolkit's data classes. */
    public static int mixInt(int value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    /** A JSON field's known value, or the fallback when it holds none. */
    public static Object valueOrDefault(JsonField field, Object fallback) {
        return field.asKnown().orElse(fallback);
    }

    @SuppressWarnings("unchecked")
    public static <T> T valueOr(JsonField<? extends T> field, T fallback) {
        return (T) valueOrDefault(field, fallback);
    }

    public static Object getOrDefault(JsonField field, Object fallback) {
        return valueOrDefault(field, fallback);
    }

    public static Object orDefault(JsonField field, Object fallback) {
        return valueOrDefault(field, fallback);
    }

    /** Adds 1 to count when value is the literal's JSON value (a model's validity score: HashCombiner.countIfEquals). */
    public static int hashTyped(String literal, JsonElement2 value, int count) {
        return HashCombiner.countIfEquals(literal, value, count);
    }

    /** Adds 1 to count when the field holds a known value (HashCombiner.countIfPresent). */
    public static int hashWith(JsonField<?> field, int count) {
        return HashCombiner.countIfPresent(field, count);
    }

    /** An enum's entries array of the given size, as an ordinal table sizes itself from it. */
    public static Object[] createTable(int size) {
        return new Object[size];
    }

    /** Runs a node's content lambda (the UI toolkit's call under this name), then with endNode closes the node. */
    public static void invokeContent(int changed, ComposableWrapper content, Composer composer, boolean endNode) {
        ComposeCalls.call(content, composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
