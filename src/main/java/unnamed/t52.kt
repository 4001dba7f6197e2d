package unnamed

/**
 * A telemetry attribute's key: its name [b] and the type [a] of its values (1 string, 2 boolean, 3 long, 4 double, 5 string
 * array). Keys are made once per name and type ([a]).
 */
class t52 private constructor(@JvmField val b: String, @JvmField val a: Int) {
    override fun toString(): String = b

    companion object {
        private val keys = java.util.concurrent.ConcurrentHashMap<Pair<String, Int>, t52>()

        @JvmStatic
        fun a(name: String, type: Int): t52 = keys.getOrPut(name to type) { t52(name, type) }
    }
}
