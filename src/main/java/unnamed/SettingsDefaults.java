/*
 * Holds DEFAULT_SETTINGS, a NodeKey built once by LocalFactories.staticOf around an ObjectFactory.
 */
package unnamed;

public abstract class SettingsDefaults {
   public static final NodeKey DEFAULT_SETTINGS;

   static {
      DEFAULT_SETTINGS = LocalFactories.staticOf(new ObjectFactory((byte) 5));
   }
}
