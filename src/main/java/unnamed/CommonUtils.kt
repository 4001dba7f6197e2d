package unnamed

object CommonUtils {
    /** The view model's scope (androidx's viewModelScope). */
    @JvmStatic
    fun scopeOf(model: ScreenModel) = model.viewModelScope
}
