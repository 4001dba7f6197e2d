// Stands in for the Kotlin standard library's empty map under its obfuscated name: [l] is the one instance.
package unnamed

class oc1 private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object {
        @JvmField
        val l = oc1()
    }
}
