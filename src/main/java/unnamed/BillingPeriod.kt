package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** The account's billing period (`period` of /v1/me): [a] is its first day, as the backend writes it. */
class BillingPeriod {
    @JvmField @JsonProperty("start") var a: String = ""
    @JvmField @JsonProperty("end") var end: String = ""
    @JvmField @JsonProperty("spent_micros") var spentMicros: Long = 0

    override fun equals(other: Any?) = other is BillingPeriod && a == other.a && end == other.end && spentMicros == other.spentMicros
    override fun hashCode() = (a.hashCode() * 31 + end.hashCode()) * 31 + spentMicros.hashCode()
    override fun toString() = "BillingPeriod(start=$a, end=$end, spentMicros=$spentMicros)"
}
