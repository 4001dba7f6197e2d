// Whether a class is a Kotlin value (inline) class: it has the static box-impl method the compiler makes.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class InlineClasses {
    private InlineClasses() {
    }

    public static boolean isInlineClass(Class<?> cls) {
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getName().equals("box-impl") && Modifier.isStatic(method.getModifiers())) {
                return true;
            }
        }
        return false;
    }
}
