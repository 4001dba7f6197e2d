// Part of the UI toolkit stand-in: the function shapes a composable lambda (ComposableWrapper) is
// called through, one per arity of the compiled code's lambdas.
package unnamed

/** A composable lambda of two arguments before the composer and flags. */
interface Function4 : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>

/** A composable lambda of three arguments before the composer and flags. */
interface Function5 : kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** A composable lambda of a text, a check state, a formatter and two values. */
interface Function7 {
    fun invoke(text: String?, checked: Boolean?, formatter: Formatter?, first: Any?, second: Any?, composer: Composer?, flags: Int?): Any?
}

/** A key passed to a composable lambda. */
interface Key

/** A formatter passed to a composable lambda. */
interface Formatter

// The further arities a composable lambda answers to; the compiled code calls none of them.
interface Callback1
interface Callback2
interface Callback3
interface Callback4
interface Callback5
interface Callback7
interface Callback8
interface Callback9
interface Callback10
interface Callback11
interface Callback12
interface Callback13
