// Stands in for the library's configuration provider (SharedConfig): it hands on the shared source it was made with.
package unnamed;

public final class ConfigProvider {
   public static final Object source = new Object();
   public final Object from;

   public ConfigProvider(Object from) {
      this.from = from;
   }
}
