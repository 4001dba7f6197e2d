package unnamed

/** An account's balance, cap and free-run period, as the routine list shows it. */
class o3 {
    @JvmField var a: Long = 0L
    @JvmField var b: Long? = null
    @JvmField var c: String = ""
}
