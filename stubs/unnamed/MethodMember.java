// Stands in for the JSON mapper's annotated method: calls a static factory method with its argument.
package unnamed;

import java.lang.reflect.Method;

public class MethodMember extends BaseMember {
    public final Method method;

    public MethodMember(Method method) {
        this.method = method;
    }

    @Override
    public Method getMember() {
        return method;
    }

    public Object call(Object argument) throws Exception {
        return method.invoke(null, argument);
    }
}
