/*
 * Composable lambda whose generic fields hold different arguments for each variant. Variant 0
 * draws a clock hand, and any other variant renders list items, each with the composer and
 * computed changed flags.
 */
package unnamed;

import java.util.List;

public final class SwitchLambda2 implements BiCallable {
    public final byte variant;
    public Object owner;
    public boolean definition;
    public boolean instance;
    /**
     * Variant 0 passes this as an ordinary argument, while other variants OR it into the changed
     * flags.
     */
    public int length;
    public Object offset;
    public Object state;

    public SwitchLambda2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        byte b = this.variant;
        if (b == 0) {
            Modifier2 modifier = (Modifier2) this.owner;
            ClockController clockController = (ClockController) this.state;
            int i = this.length;
            boolean z = this.definition;
            EventHandler handler = (EventHandler) this.offset;
            boolean z2 = this.instance;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // Changed flags here are derived from the constant 1 alone.
            HandPosition.draw(modifier, clockController, i, z, handler, z2, composer, Flags.updateChanged(1));
            return unitValue;
        } else {
            ListState listState = (ListState) this.owner;
            SelectionModel selection = (SelectionModel) this.state;
            List list = (List) this.offset;
            boolean z3 = this.definition;
            boolean z4 = this.instance;
            int i2 = this.length;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            // For example, length 4 gives changed bits 5 before Flags.updateChanged is applied.
            ListItems.render(listState, selection, list, z3, z4, composer2, Flags.updateChanged(i2 | 1));
            return unitValue;
        }
    }
}
