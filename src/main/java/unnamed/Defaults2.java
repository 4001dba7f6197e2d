/*
 * Creates three shared default slots once, at class load: an icon slot, a typeface slot and a
 * spacing slot built from a SlotFactory.
 */
package unnamed;

public abstract class Defaults2 {

    public static final StaticSlot defaultIcon = new StaticSlot(IconDefault.INSTANCE);
    public static final DerivedSlot defaultTypeface = new DerivedSlot(TypefaceDefault.INSTANCE);
    public static final SharedSlot defaultSpacing;

    static {
        SlotFactory factory = new SlotFactory((byte) 2);
        // Built but not kept
        new SharedSlot(factory);
        SlotFactory spacingFactory = new SlotFactory((byte) 8);
        defaultSpacing = new SharedSlot(spacingFactory);
    }
}
