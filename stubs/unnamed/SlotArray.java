// Stands in for a library array of slots (an obfuscated type of the first commit) that
// ArrayIterator walks, skipping empty (null) slots.
package unnamed;

public class SlotArray {
    public Object[] slots;
}
