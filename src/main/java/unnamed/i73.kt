package unnamed

/** BalanceFormatter under the name SwitchComputable gives it: a(micros) the amount in dollars and cents ("5.25"). */
object i73 {
    @JvmStatic fun a(micros: Long): String = BalanceFormatter.amount(micros)
}
