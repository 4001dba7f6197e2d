// Stand-in for androidx.lifecycle.ViewModel under the name that SearchInputController extends:
// the same model as ScreenModel.
package unnamed

abstract class ViewModelBase : ScreenModel()
