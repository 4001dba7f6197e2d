/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once at class
 * load, leaving a field null when nothing matches. addSuppressed must take exactly one Throwable
 * parameter, while getSuppressed is matched by name alone; the first match wins.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {

	public static final Method addSuppressedMethod;

	public static final Method getSuppressedMethod;

	static {
		Method[] methods = Throwable.class.getMethods();
		Method addSuppressed = null;
		for (Method method : methods) {
			if (Objects2.equal(method.getName(), "addSuppressed")) {
				Class[] parameterTypes = method.getParameterTypes();
				if (Objects2.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
					addSuppressed = method;
					break;
				}
			}
		}
		addSuppressedMethod = addSuppressed;

		Method getSuppressed = null;
		for (Method method : methods) {
			if (Objects2.equal(method.getName(), "getSuppressed")) {
				getSuppressed = method;
				break;
			}
		}
		getSuppressedMethod = getSuppressed;
	}
}
