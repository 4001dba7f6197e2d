/*
 * A Function1 whose mode picks a test: mode 0 returns whether the argument equals value, mode 1
 * returns the opposite, and any other mode checks for a non-null Integer argument and returns
 * value itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EqualityPredicate implements Function1 {
    public final byte mode;
    public Object value;

    public EqualityPredicate(byte i) {
        mode = i;
    }

    @Override
    public Object invoke(Object args) {
        switch (mode) {
            case 0:
                return Objects2.equal(args, value) ? Boolean.TRUE : Boolean.FALSE;
            case 1:
                return Objects2.equal(args, value) ? Boolean.FALSE : Boolean.TRUE;
            default:{
                ((Integer) args).getClass();
                return value;
            }
        }
    }
}
