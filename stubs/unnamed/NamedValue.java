// A named long value (a metric's gauge): getValue reads it.
package unnamed;

public abstract class NamedValue {
   public final String name;
   public final boolean monotonic;

   public NamedValue(String name, boolean monotonic) {
      this.name = name;
      this.monotonic = monotonic;
   }

   public abstract long getValue();
}
