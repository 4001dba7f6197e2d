package unnamed

/**
 * The view model that MainActivity registers under its class (SwitchComputable case 6) and that
 * SwitchLambda case 7 fills: [b] the repository, then each state or channel ([c], [e], [g], [i])
 * beside the read-only flow built from it ([d], [f], [h], [j]), and [k] its mutex.
 */
class tv0 : ScreenModel() {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
}
