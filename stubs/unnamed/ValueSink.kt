// The scope of the Kotlin standard library's sequence builder (SequenceScope) under the name the
// first commit's generator lambdas hand their values to: accept(continuation, value) is yield(value)
// called with an explicit continuation, as a compiled state machine calls it.
package unnamed

import kotlin.coroutines.Continuation

typealias ValueSink = SequenceScope<Any?>

@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.accept(continuation: Continuation<*>, value: Any?): Any? =
    (this::yield as Function2<Any?, Any?, Any?>).invoke(value, continuation)
