/*
 * Wrapper around one string. Equality compares text with r62.l, hashing uses the string's hash,
 * and printing yields the raw text.
 */
package unnamed;

public final class TextValue {
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextValue)) {
            return false;
        }
        return r62.l(this.text, ((TextValue) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
