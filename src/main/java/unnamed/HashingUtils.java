package unnamed;

/** Hash and text steps shared by the data classes' generated members. */
public final class HashingUtils {
    private HashingUtils() {}

    /** Folds a string into a running hash: (hash + s.hashCode()) * factor. */
    public static int mixString(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }

    /** Folds a long into a running hash: (hash + Long.hashCode(value)) * factor. */
    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Folds an object into a running hash: (hash + o.hashCode()) * factor. */
    public static int mixObject(int hash, int factor, Object o) {
        return (hash + o.hashCode()) * factor;
    }

    /** Folds a long into a running hash, as mixLong. */
    public static int hashLong(int hash, int factor, long value) {
        return mixLong(hash, factor, value);
    }

    /** Folds a string into a running hash, as mixString. */
    public static int hashString(String s, int hash, int factor) {
        return mixString(s, hash, factor);
    }

    /** Folds an object into a running hash, as mixObject. */
    public static int hashValue(int hash, int factor, Object o) {
        return mixObject(hash, factor, o);
    }

    public static String formatTime(int hour, int minute, String prefix, String separator) {
        return prefix + hour + separator + minute;
    }

    /** prefix, first, separator, second (ArrayChunkBuilder's count message). */
    public static String format(int first, int second, String prefix, String separator) {
        return formatTime(first, second, prefix, separator);
    }

    public static StringBuilder formatFields(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Joins the parts into one string. */
    /** Three pieces joined. */
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }

    /** prefix, the value, then suffix: a one-field data class's toString. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first + the text of value. */
    public static String concat(String first, Object value) {
        return first + value;
    }

    /** first + middle + last (ApiCallRunner's status message). */
    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    /** Five pieces in order, the ints as decimal text. */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** prefix + text + suffix (a host put in brackets). */
    public static String wrap(String prefix, String text, char suffix) {
        return prefix + text + suffix;
    }

    /** first + middle + last (a list argument type's name). */
    /** The five pieces joined. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat3(String first, String middle, String last) {
        return first + middle + last;
    }
}
