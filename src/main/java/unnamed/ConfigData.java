/*
 * Plain mutable holder for a count, index, label, enabled flag and limit.
 */
package unnamed;

public final class ConfigData {
   public int count;
   public int index;
   public String label;
   public boolean enabled;
   public int limit;
}
