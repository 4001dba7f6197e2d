// Stands in for androidx.navigation's NavType.SerializableType (the AAR is not served): a Serializable argument.
package unnamed;

import android.os.Bundle;
import java.io.Serializable;

public class SerializableArgType extends ArgumentType {
    public final Class valueClass;
    public final Class type;

    public SerializableArgType(boolean isNullableAllowed, Class valueClass) {
        super(isNullableAllowed);
        this.valueClass = valueClass;
        this.type = valueClass;
    }

    @Override
    public Object readValue(String key) {
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public void writeValue(Bundle bundle, String key, Object value) {
        bundle.putSerializable(key, (Serializable) valueClass.cast(value));
    }

    @Override
    public String describeType() {
        return valueClass.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerializableArgType && type.equals(((SerializableArgType) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
