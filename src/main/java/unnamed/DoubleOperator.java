/*
 * Applies one of the owner's scaling functions together with a clamp to the owner's min and max.
 * Kind 0 runs preScale and then clamps, while every other kind clamps first and then runs
 * postScale. The owner field must be set before use.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperator implements DoubleUnaryOperator {
    public final byte kind;
    public ScaleOwner owner;
    public DoubleOperator(byte kind) {
        this.kind = kind;
    }
    @Override
    public final double applyAsDouble(double value) {
        switch (this.kind) {
            case 0: {
                ScaleOwner o = this.owner;
                return MiscUtilsKt.coerceInDouble(o.preScale.applyAsDouble(value), o.min, o.max);
            }
            default: {
                ScaleOwner o = this.owner;
                return o.postScale.applyAsDouble(MiscUtilsKt.coerceInDouble(value, o.min, o.max));
            }
        }
    }
}
