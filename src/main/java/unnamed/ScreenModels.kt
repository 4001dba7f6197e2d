package unnamed

/** A screen model that holds one on/off flag (ViewModelFactoryProvider mode 0 makes it with the flag on). */
class FlagViewModel(@JvmField val flag: Boolean) : ScreenModel()

/** The screen model that ViewModelFactoryProvider makes in every other mode. */
class DefaultViewModel : ScreenModel()
