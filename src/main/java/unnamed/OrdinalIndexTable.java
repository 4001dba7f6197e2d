/*
 * Builds a static int table sized like the array from AttributeTypes.createTable(3), with the
 * value 1 at index 0.
 */
package unnamed;

public abstract class OrdinalIndexTable {
   public static final int[] ordinalMap;
   
   static {
      int[] table = new int[AttributeTypes.createTable(3).length];

      try {
         table[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = table;
   }
}
