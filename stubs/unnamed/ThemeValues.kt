// Part of the UI toolkit stand-in: the theme in force (its text styles). Text styles only ride along:
// the views keep their default look.
package unnamed

class ThemeValues {
    @JvmField val typography = Typography()

    class Typography {
        @JvmField var labelStyle: Any? = null
        @JvmField var valueStyle: Any? = null
    }
}
