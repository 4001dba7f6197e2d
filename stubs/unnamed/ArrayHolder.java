// Stands in for OpenTelemetry's ImmutableKeyValuePairs: key/value pairs kept in one array.
package unnamed;

public abstract class ArrayHolder {
   public final Object[] data;

   protected ArrayHolder(Object[] data) {
      this.data = data;
   }
}
