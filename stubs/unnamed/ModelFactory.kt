// Stands in for androidx.lifecycle's ViewModelProvider.Factory (an AAR that no registry serves): makes the
// screen model asked for by class.
package unnamed

interface ModelFactory {
    fun create(modelClass: Class<*>): ScreenModel
}
