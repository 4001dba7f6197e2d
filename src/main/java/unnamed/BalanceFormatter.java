package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The balance as the app shows it: micro-dollars as dollars and cents, e.g. 5250000 as "$5.25". */
public final class BalanceFormatter {
    private BalanceFormatter() {}

    public static String format(long balanceMicros) {
        return (balanceMicros < 0 ? "-$" : "$") + amount(Math.abs(balanceMicros));
    }

    /** The amount alone, in dollars and cents (e.g. "5.25"), with no currency sign. */
    public static String amount(long micros) {
        return BigDecimal.valueOf(micros).movePointLeft(6).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
