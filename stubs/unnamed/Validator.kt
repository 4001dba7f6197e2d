// Part of the UI toolkit stand-in: the check a call makes before it calls a lambda of a given arity.
package unnamed

import kotlin.jvm.internal.FunctionBase

object Validator {
    /** Throws ClassCastException when [block] is a kotlin function of another arity. */
    @JvmStatic
    fun checkArity(arity: Int, block: Any?): Any? {
        if (block is FunctionBase<*> && block.arity != arity) throw ClassCastException("${block.javaClass.name} is not a function of arity $arity")
        return block
    }
}
