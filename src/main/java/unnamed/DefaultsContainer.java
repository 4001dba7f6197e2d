/*
 * Gives implementers Defaults.INSTANCE as the constant DEFAULT_INSTANCE.
 */
package unnamed;

public interface DefaultsContainer {
   Defaults DEFAULT_INSTANCE = Defaults.INSTANCE;
}
