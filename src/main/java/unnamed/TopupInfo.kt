package unnamed

/** Whether credit can be added, and the amounts offered (`topup` of /v1/me). */
class TopupInfo(
    var available: Boolean = false,
    var amountsCents: List<Int> = emptyList(),
) {
    /** Whether the plan lets the user add credit. */
    val canAddCredit: Boolean get() = available

    override fun equals(other: Any?) = other is TopupInfo && available == other.available && amountsCents == other.amountsCents
    override fun hashCode() = available.hashCode() * 31 + amountsCents.hashCode()
    override fun toString() = "TopupInfo(available=$available, amountsCents=$amountsCents)"
}
