/*
 * Named long value backed by a callback, where the constructor chosen sets kind. The
 * three-argument form calls the supplier only for its effect and reports -1. The two-argument form
 * passes true as monotonic and returns the callback result converted to long.
 */
package unnamed;

public final class LongSupplierValue extends NamedValue {
    public final byte kind;
    public final CancellableCallback supplier;

    public LongSupplierValue(String str, boolean monotonic, CancellableCallback supplierFn) {
        super(str, monotonic);
        this.kind = 0;
        this.supplier = supplierFn;
    }

    public LongSupplierValue(String str, CancellableCallback supplierFn) {
        super(str, true);
        this.kind = 1;
        this.supplier = supplierFn;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
                this.supplier.invoke();
                return -1L;
            default:
                return ((Number) this.supplier.invoke()).longValue();
        }
    }
}
