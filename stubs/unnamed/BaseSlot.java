// Stands in for a library slot base (an obfuscated type of the first commit): a slot at an index
// of its owner.
package unnamed;

public class BaseSlot {
    public final SlotSource owner;
    public final int index;

    public BaseSlot(SlotSource owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
