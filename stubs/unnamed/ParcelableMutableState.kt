// Stands in for Compose's ParcelableSnapshotMutableState (the Android part of the runtime is not served): a snapshot
// state of the served runtime.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ParcelableMutableState(initial: Any?) : MutableValue<Any?>, MutableState<Any?> by mutableStateOf(initial)
