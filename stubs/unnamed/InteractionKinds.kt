// Stands in for the UI toolkit's interaction kinds under the names an interaction-state collector tests for: a start
// and its end for focus (ItemAdded / TaskHolder), hover (ItemStart / ItemEnd) and press (SlotAdd / SlotRemove /
// SlotRelease); the named interactions of Interactions.kt are these.
package unnamed

/** A focus interaction's start (its end is a TaskHolder). */
open class ItemAdded : z42

/** A hover interaction's start. */
open class ItemStart : z42

/** A hover interaction's end: [owner] its start. */
open class ItemEnd(@JvmField val owner: Any?) : z42

/** A press interaction's start. */
open class SlotAdd : z42

/** A press interaction's release: [owner] its start. */
open class SlotRemove(@JvmField val owner: Any?) : z42

/** A press interaction's cancellation: [owner] its start. */
open class SlotRelease(@JvmField val owner: Any?) : z42
