// Stands in for the protocol-buffer runtime's types under the obfuscated names FetchRequest (an extendable message
// base) names: the message interface (s63), its extension set with the empty one (m20.l), its builder (u0), an input
// stream (hh0), an extension registry (og1), the invalid-message exception (d72) and a message to merge from (ms1).
// No member of them is called; nothing is parsed here.
package unnamed

interface s63

open class m20 {
    companion object {
        /** The empty extension set every message starts with. */
        @JvmField
        val l = m20()
    }
}

interface u0
interface hh0
interface og1
interface ms1

open class d72(message: String?) : java.io.IOException(message)
