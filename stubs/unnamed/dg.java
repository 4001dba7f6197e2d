// Stands in for the JSON mapper's annotated constructor or factory method: o the member, u(i) a parameter's type.
package unnamed;

import java.lang.reflect.Executable;

public class dg {
    public Executable o;

    public Class<?> u(int index) {
        return o.getParameterTypes()[index];
    }
}
