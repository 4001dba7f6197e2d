// Stands in for the JSON mapper's method key: name and parameter types.
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodKey {
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodKey(Method method) {
        this.name = method.getName();
        this.parameterTypes = method.getParameterTypes();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MethodKey && ((MethodKey) o).name.equals(name)
                && Arrays.equals(((MethodKey) o).parameterTypes, parameterTypes);
    }

    @Override
    public int hashCode() {
        return name.hashCode() + parameterTypes.length;
    }

    @Override
    public String toString() {
        return name + "(" + parameterTypes.length + " args)";
    }
}
