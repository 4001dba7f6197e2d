// Stand-in for androidx.lifecycle.ViewModel (an AAR that no registry serves): a screen's state
// holder that outlives its views, with a coroutine scope that ends when the model is cleared.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ScreenModel {
    /** The model's scope: jobs launched in it run on the main thread until [clear]. */
    @JvmField
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    protected open fun onCleared() {}

    fun clear() {
        viewModelScope.cancel()
        onCleared()
    }
}
