// Part of the UI toolkit stand-in: the composition locals of the theme.
package unnamed

object ThemeLocals {
    @JvmField val LOCAL_THEME = LocalKey { ThemeValues() }
    @JvmField val CURRENT = LocalKey { ThemeHolder() }
}
