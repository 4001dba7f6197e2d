// The UI toolkit's layout direction under its second name: oo2 (Ltr, Rtl) is its one implementation.
package unnamed;

public interface ModifierState {
    ModifierState Ltr = oo2.Ltr;
    ModifierState Rtl = oo2.Rtl;
}
