// Stands in for the animation library's content transition scope and enter/exit transitions, and the navigation
// destinations and entries as the navigation host's transition selector (SelectorFunction) reads them.
package unnamed

/** The scope a navigation host's transition lambdas get: the entry it leaves (parent) and the one it shows (entry). */
class LookupScope(initial: Any?, target: Any?) : AnimationState2(initial, target)

/** A back-stack entry as the transitions read it: its destination (parent). */
open class LookupEntry(@JvmField val parent: TreeNode?)

/** A composable destination node. */
abstract class TreeNodeImpl : TreeNode

/** An enter transition. */
class LookupResult

/** An exit transition. */
class FallbackResult

/** A transition lambda of (scope, index). */
interface BinaryLambda : BinaryOperation

/** A transition lambda of the scope. */
interface UnaryLambda : Invokable
