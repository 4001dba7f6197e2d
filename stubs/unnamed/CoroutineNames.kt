// The coroutines library's names as ToggleSuspendLambda, ControllerSuspendLambda and InteractiveStateLambda
// read them: the suspension marker's holder, the scope, the first-matching-value terminal and its predicate.
package unnamed

typealias CoroutineState = CoroutineSingletons
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias FlowOperators = FlowTerminals
typealias StatePredicateLambda = StatePredicate
