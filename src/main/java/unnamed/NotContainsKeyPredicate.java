/*
 * A Function1 that returns Boolean.TRUE when the entry's export key is absent from lookup's map;
 * both mode branches run the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotContainsKeyPredicate implements Function1 {
    public final byte mode;
    public Lookup lookup;

    public NotContainsKeyPredicate(byte i) {
        mode = i;
    }

    @Override
    public Object invoke(Object args) {
        NameAccessEntry entry = (NameAccessEntry) args;
        boolean flag;
        switch (mode) {
            case 0:
                // Throws NullPointerException for a null entry before the map lookup.
                entry.getClass();
                flag = lookup.map.containsKey(entry.export.key);
                break;
            default:
                entry.getClass();
                flag = lookup.map.containsKey(entry.export.key);
                break;
        }
        return Boolean.valueOf(!flag);
    }
}
