// An unidentified library type that ResultContinuation keeps (a kind-switched collector of the first
// commit's hubs): only the type; its callers add the members they call.
package unnamed

open class ActionCoroutine
