/*
 * Moves the target clock's hour between its two halves of the day when the selection allows it:
 * modes 0 and 2 subtract 12 when in the second half, and modes 1 and any other value add 12 when
 * in the first half. Each mode returns the unit value whether or not the hour changed.
 */
package unnamed;

public final class ScrollAdjuster implements Computable {
    public ClockState target;
    public final byte mode;

    public ScrollAdjuster(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object compute() {
        switch (this.mode) {
            case 0:
                // Hour 15 in the second half, with the toggle allowed, becomes 3; if not in the
                // second half, nothing changes.
                if (HandPosition.isSecondHalf(this.target) && HandPosition.isToggleAllowed(this.target, this.target.getSelection()))
                    this.target.setHour(this.target.getHour() - 12);

                return UnitValue.INSTANCE;
            case 1:
                // Hour 9 in the first half, with the toggle allowed, becomes 21; a hour already in
                // the second half is left as it is.
                if (!HandPosition.isSecondHalf(this.target) && HandPosition.isToggleAllowed(this.target, this.target.getSelection()))
                    this.target.setHour(this.target.getHour() + 12);

                return UnitValue.INSTANCE;
            case 2:
                if (HandPosition.isSecondHalf(this.target) && HandPosition.isToggleAllowed(this.target, this.target.getSelection()))
                    this.target.setHour(this.target.getHour() - 12);

                return UnitValue.INSTANCE;
            default:
                if (!HandPosition.isSecondHalf(this.target) && HandPosition.isToggleAllowed(this.target, this.target.getSelection()))
                    this.target.setHour(this.target.getHour() + 12);

                return UnitValue.INSTANCE;
        }
    }
}
