// Stands in for unidentified library types that HostCallbacks (a host's callback base with default hooks) names: the
// shared active flag (RuntimeFlags.active, off until set), the default theme node (HostDefaults.THEME, a DelegatingNode),
// and the handle, event, config, metrics, result, session metadata and adapter types its hooks take or give (no member
// of them is called).
package unnamed

import java.util.concurrent.atomic.AtomicReference

object RuntimeFlags {
    @JvmField
    val active = AtomicReference<Any?>(false)
}

/** A node that hands its work on to the nodes it delegates to. */
open class DelegatingNode

object HostDefaults {
    @JvmField
    val THEME = DelegatingNode()
}

interface ClientHandle
interface HostEvent
interface HostConfig
interface Metrics
interface BuildResult
interface ResultKind
interface SessionMetadata
interface AdapterDescriptor
interface AdapterRef
