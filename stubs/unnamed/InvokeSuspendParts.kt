// Unidentified library types that InvokeSuspendContinuation keeps across a suspension (a state holder and a
// scope; the first commit names them stateHolder and scope3): types only, their callers add the members they call.
package unnamed

open class stateHolder
open class scope3
