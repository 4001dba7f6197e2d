package unnamed;

/** Makes JSON booleans; the two values are shared. */
public final class BooleanValueFactory {
    private final BooleanValue[] values = {make(false), make(true)};

    private static BooleanValue make(boolean value) {
        BooleanValue made = new BooleanValue();
        made.value = value;
        return made;
    }

    public final BooleanValue create(boolean value) {
        return values[value ? 1 : 0];
    }
}
