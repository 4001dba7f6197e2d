// Part of the UI toolkit stand-in: the changed-flags arithmetic of compiled composable code. Each
// argument has three bits from bit 1 on: 01 same, 10 different, 11 static, 00 uncertain.
package unnamed

object Flags {
    /** Takes the last element off [list] and returns it (an applier's parent node, popped off its stack). */
    @JvmStatic
    fun last(list: MutableList<*>): Any? = list.removeAt(list.size - 1)

    private const val LOW = 0x12492492
    private const val HIGH = LOW shl 1

    /** The [bits] of argument [slot] placed in a flags word. */
    @JvmStatic
    fun compute(bits: Int, slot: Int): Int = bits shl (slot * 3 + 1)

    /** Flags handed on to a re-run: a "different" argument counts as "same" then. */
    @JvmStatic
    fun normalize(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    // The same step under the other names the compiled code calls it by.
    @JvmStatic fun update(flags: Int): Int = normalize(flags)
    @JvmStatic fun updateChanged(flags: Int): Int = normalize(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = normalize(flags)
    @JvmStatic fun of(flags: Int): Int = normalize(flags)
    @JvmStatic fun toFlags(flags: Int): Int = normalize(flags)
    @JvmStatic fun forward(flags: Int): Int = normalize(flags)

    /** A change-list step over a slot writer (AxisDefault's); the served runtime keeps the slots, so this writer has nothing to move. */
    @JvmStatic fun update(writer: GroupWriter, applier: NodeApplierCallbacks?, index: Int) {}
}
