package unnamed

/**
 * A telemetry attribute's key: its [name] and the [type] of its values (1 string, 2 boolean, 3 long, 4 double, 5 string
 * array). Keys are made once per name and type ([a]).
 */
class t52 private constructor(@JvmField val name: String, @JvmField val type: Int) {
    override fun toString(): String = name

    companion object {
        private val keys = java.util.concurrent.ConcurrentHashMap<Pair<String, Int>, t52>()

        @JvmStatic
        fun a(name: String, type: Int): t52 = keys.getOrPut(name to type) { t52(name, type) }
    }
}
