// Part of the UI toolkit stand-in: the restart lambdas a composable lambda (ComposableWrapper) leaves
// on its recompose scope: each calls the lambda again with the arguments it had, kind picking the arity.
package unnamed

open class ScopeFrame(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var owner: Any? = null
    @JvmField var flags: Int = 0
    @JvmField var key: Any? = null
    @JvmField var scopeOwner: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var value: Any? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var text: String? = null
    @JvmField var checked: Boolean? = null
    @JvmField var formatter: Formatter? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val f = Flags.normalize(flags) or 1
        val target = owner!!
        return when (kind.toInt()) {
            1 -> ComposeCalls.invoke(target, value, composer, f)
            2 -> ComposeCalls.invoke(target, key, scopeOwner, callback, composer, f)
            3 -> (target as Function7).invoke(text, checked, formatter, first, second, composer as Composer, f)
            else -> ComposeCalls.invoke(target, first, second, composer, f)
        }
    }
}

class ValueFrame(kind: Byte) : ScopeFrame(kind)
class TextFrame(kind: Byte) : ScopeFrame(kind)
class PairFrame(kind: Byte) : ScopeFrame(kind)
