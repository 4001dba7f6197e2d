package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The balance as the app shows it: micro-dollars as dollars and cents, e.g. 5250000 as "$5.25". */
public final class BalanceFormatter {
    private BalanceFormatter() {}

    public static String format(long balanceMicros) {
        BigDecimal dollars = BigDecimal.valueOf(Math.abs(balanceMicros)).movePointLeft(6).setScale(2, RoundingMode.HALF_UP);
        return (balanceMicros < 0 ? "-$" : "$") + dollars.toPlainString();
    }
}
