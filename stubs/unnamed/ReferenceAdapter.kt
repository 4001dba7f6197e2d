// Part of the UI toolkit stand-in: a bound function reference (receiver::name) that calls the
// receiver's function of that many arguments.
package unnamed

class ReferenceAdapter(
    @JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>?,
    @JvmField val name: String, @JvmField val signature: String, @JvmField val flags: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = ComposeCalls.invoke(receiver!!, a, b)

    override fun equals(other: Any?) = other is ReferenceAdapter && receiver == other.receiver && name == other.name && signature == other.signature
    override fun hashCode() = (receiver?.hashCode() ?: 0) * 31 + signature.hashCode()
}
