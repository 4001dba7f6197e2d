/*
 * Sends a(callback) to frameNode.s and describes that target through b() as a jr1 naming yl0's
 * scheduleFrameEndCallback. equals and hashCode are both computed from that jr1, so this adapter
 * equals any object that is both an av2 and an xq1 and whose b() value is equal. Both kind values
 * run the same code in every method. frameNode has to be set before a is called, since a
 * dereferences it.
 */
package unnamed;

public final class FrameEndCallbackAdapter implements av2, xq1 {
    public yl0 frameNode;
    public final byte kind;

    public FrameEndCallbackAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final d50 a(fu2 callback) {
        switch (this.kind) {
            case 0:
                return this.frameNode.s(callback);
            default:
                return this.frameNode.s(callback);
        }
    }

    @Override
    public final wq1 b() {
        switch (this.kind) {
            case 0:
                return new jr1(1, this.frameNode, yl0.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
            default:
                return new jr1(1, this.frameNode, yl0.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        switch (this.kind) {
            case 0:
                if ((other instanceof av2) && (other instanceof xq1)) {
                    // Neither kind nor the runtime class of other is compared; only the two b()
                    // values are.
                    equal = b().equals(((xq1) other).b());
                }
                return equal;
            default:
                if ((other instanceof av2) && (other instanceof xq1)) {
                    equal = b().equals(((xq1) other).b());
                }
                return equal;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // A new jr1 is built on every call, and hashing it keeps hashCode consistent with
                // equals, which goes through b() as well.
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
