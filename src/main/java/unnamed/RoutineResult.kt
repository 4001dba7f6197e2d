package unnamed

/** A routine loaded for editing: its [name], schedule [spec] and [details]. */
class RoutineResult(@JvmField val name: String?, private val specValue: Any?, @JvmField val details: Any?) {
    fun spec(): Any? = specValue
}
