// Stands in for the runtime's mutable state under the names the compiled code gives it (cc3, MutableStateHolder,
// MutableValue) and for the factory that makes it: the served runtime's snapshot state is inside, so a read
// in a composition and a later write recompose it as usual.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface cc3 : MutableState<Any?>, StateHolderLike

/** The runtime's read-only State under the name a row lambda reads its states by. */
interface StateHolderLike : androidx.compose.runtime.State<Any?>

/** The state's value, read the way code that names the state a plain State (l35) reads it. */
fun cc3.getValue(): Any? = value

class StateCell(initial: Any?) : ParcelableMutableState(initial), cc3, MutableStateHolder

object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): StateCell = StateCell(value)

    @JvmStatic
    fun create(value: Any?): StateCell = StateCell(value)

    @JvmStatic
    fun newState(value: Any?): StateCell = StateCell(value)
}

/** Sets a state's value under the setter's Java name, as compiled code calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
