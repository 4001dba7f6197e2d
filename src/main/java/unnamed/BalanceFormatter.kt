package unnamed

import java.util.Locale
import kotlin.math.abs

/** The account balance as the app shows it: micros of a dollar as dollars and cents, "$12.34" or "-$0.50". */
object BalanceFormatter {
    @JvmStatic
    fun format(balanceMicros: Long): String {
        val cents = Math.round(abs(balanceMicros) / 10_000.0)
        return (if (balanceMicros < 0 && cents > 0) "-" else "") + String.format(Locale.ROOT, "$%d.%02d", cents / 100, cents % 100)
    }
}
