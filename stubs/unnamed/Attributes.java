// Stands in for OpenTelemetry's Attributes and its builder (only the empty build that ImmutableSortedList.EMPTY makes).
package unnamed;

public interface Attributes {
   static Builder builder() {
      return new Builder();
   }

   final class Builder {
      public ImmutableSortedList build() {
         return new ImmutableSortedList(new Object[0]);
      }
   }
}
