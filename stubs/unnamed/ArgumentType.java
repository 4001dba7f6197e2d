// Stands in for androidx.navigation's NavType (the AAR is not served): how an argument type is parsed and stored.
package unnamed;

import android.os.Bundle;

public abstract class ArgumentType {
    public final boolean isNullableAllowed;

    public ArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /** Parses [key] (an argument's text) into a value. */
    public abstract Object readValue(String key);

    public abstract void writeValue(Bundle bundle, String key, Object value);

    public abstract String describeType();
}
