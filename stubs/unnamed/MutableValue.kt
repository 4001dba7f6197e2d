// Stands in for Compose's MutableState under the name its callers use: it is one (served runtime).
package unnamed

import androidx.compose.runtime.MutableState

interface MutableValue<T> : MutableState<T>
