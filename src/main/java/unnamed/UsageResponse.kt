package unnamed

/** The account's use over the last days (/v1/usage): one entry a day, oldest first. */
class UsageResponse(
    var days: List<UsageDay> = emptyList(),
    var totalMicros: Long = 0,
    var calls: Int = 0,
) {
    class UsageDay(var date: String = "", var calls: Int = 0, var costMicros: Long = 0)

    companion object {
        @JvmStatic fun serializer() = UsageResponse::class.java
    }
}
