/*
 * Wraps a Locale so that equality, hashing and text form all use its BCP 47 language tag.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {

    public final Locale locale;


    public LocaleKey(Locale locale) {
        this.locale = locale;
    }


    @Override
    public final boolean equals(Object obj) {
        Locale other;

        if ((obj == null) || !(obj instanceof LocaleKey))
            return false;

        if (this == obj)
            return true;

        other = ((LocaleKey)obj).locale;
        // Two separately built Locale objects with the same tag compare equal, and hashCode agrees
        // because it hashes that same tag.
        return Objects2.areEqual(this.locale.toLanguageTag(), other.toLanguageTag());
    }


    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }


    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
