/*
 * Kind 0 returns the owner's layout item at index; any other kind scrolls the owner to index and
 * returns TRUE. Set owner and index before call.
 */
package unnamed;

public final class CallableTask implements Computable {
   public int index;
   public Object owner;
   public final byte kind;

    public CallableTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((ItemListHost)this.owner).layout.items.get(this.index);
            default:
                ((ScrollableNode)this.owner).scrollToIndex(this.index);
                return Boolean.TRUE;
        }
    }
}
