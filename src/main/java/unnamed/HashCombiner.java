package unnamed;

/** Hash steps of the data classes. */
public final class HashCombiner {
    private HashCombiner() {}

    /** A packed float offset rounded to a packed int offset (x high, y low 32 bits). */
    public static long round(long offset) {
        long x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        long y = Math.round(Float.intBitsToFloat((int) offset));
        return (x << 32) | (y & 0xffffffffL);
    }

    /** Folds an int into a running hash: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Appends the extra properties and the closing character to an SDK model's toString. */
    public static String finish(StringBuilder s, java.util.Map<?, ?> additionalProperties, char close) {
        return s.append(additionalProperties).append(close).toString();
    }

    public static String appendParts(StringBuilder s, Object value, char close) {
        return appendAndFinish(s, value, close);
    }

    /** Appends a value and a closing character and returns the text. */
    public static String appendAndFinish(StringBuilder s, Object value, char close) {
        return s.append(value).append(close).toString();
    }

    /** Adds 1 to count when value is the JSON string literal. */
    public static int countIfEquals(String literal, JsonElement2 value, int count) {
        return count + (value.equals(JsonElement2.from(literal)) ? 1 : 0);
    }

    public static int hash(String literal, JsonElement2 value, int count) {
        return countIfEquals(literal, value, count);
    }

    /** Throws value if it is a throwable, else an IllegalStateException naming it; never returns. */
    public static void fail(Object value) {
        if (value instanceof RuntimeException) throw (RuntimeException) value;
        if (value instanceof Error) throw (Error) value;
        throw new IllegalStateException(String.valueOf(value), value instanceof Throwable ? (Throwable) value : null);
    }

    public static int hashOf(String literal, JsonElement2 value, int count) {
        return countIfEquals(literal, value, count);
    }

    public static int combineTyped(String literal, JsonElement2 value, int count) {
        return countIfEquals(literal, value, count);
    }

    public static int accumulateType(String literal, JsonElement2 value, int count) {
        return countIfEquals(literal, value, count);
    }

    public static int accumulate(JsonField<?> field, int count) {
        return countIfPresent(field, count);
    }

    /** Adds 1 to count when the field holds a known value (countIfPresent). */
    public static int combine(JsonField<?> field, int count) {
        return countIfPresent(field, count);
    }

    public static int countIfEqual(String literal, JsonElement2 value, int count) {
        return countIfEquals(literal, value, count);
    }

    /** Adds 1 to count when the field holds a known value. */
    public static int countIfPresent(JsonField<?> field, int count) {
        return count + (field.asAny().isPresent() ? 1 : 0);
    }

    /** A JSON field's known value, or the fallback (AttributeTypes.valueOrDefault). */
    public static Object valueOrDefault(JsonField field, Object fallback) {
        return AttributeTypes.valueOrDefault(field, fallback);
    }

    public static Object orDefault(JsonField field, Object fallback) {
        return AttributeTypes.valueOrDefault(field, fallback);
    }

    /** Adds 1 to count when value is a field holding a known value (the validity count of a model's field). */
    public static int combine(Object value, int count) {
        return value instanceof JsonField ? countIfPresent((JsonField<?>) value, count) : count;
    }

    /** Adds 1 to count when the type is the model's literal tag. */
    public static int combineTagged(String literal, JsonElement2 type, int count) {
        return countIfEquals(literal, type, count);
    }

    /** (S) The ordinal of a 1-based kind (an attribute key's type, t52.a). */
    public static int ordinal(int kind) {
        return kind - 1;
    }

    /** The ordinal of an enum value passed as its number (ordinal + 1): a lite message's dynamic method. */
    public static int methodNumber(int number) {
        return number - 1;
    }
}
