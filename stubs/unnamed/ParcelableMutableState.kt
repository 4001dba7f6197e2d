// Stands in for Compose's ParcelableSnapshotMutableState (the Android part of the runtime is not served): a snapshot
// state of the served runtime.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ParcelableMutableState<T>(initial: T) : MutableValue<T>, MutableState<T> by mutableStateOf(initial)
