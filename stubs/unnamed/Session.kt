// Stands in for the UI toolkit's semantics receiver (the scope a node's semantics block sets its properties on),
// its property keys (SessionKeys) and the setters the app calls on it (SessionProperties). Nothing reads them back
// but accessibility, which there is no host for: set records each property under its key.
package unnamed

open class Session {
    @JvmField val values = LinkedHashMap<bs4, Any?>()

    fun set(key: bs4, value: Any?) {
        values[key] = value
    }

    fun put(key: bs4, value: Any?) = set(key, value)

    fun setAttribute(key: bs4, value: Any?) = set(key, value)

    /** The value set under [key]; a key that is not set fails. */
    fun require(key: bs4): Any? = if (values.containsKey(key)) values[key] else throw IllegalStateException("no value for ${key.name}")
}

object SessionKeys {
    /** A scrolling node's axis ranges. */
    @JvmField val VERTICAL = SessionKey("VerticalScrollAxisRange")
    @JvmField val HORIZONTAL = SessionKey("HorizontalScrollAxisRange")
    @JvmField val LABEL = bs4("Label")
    @JvmField val TEXT = bs4("Text")
    @JvmField val MODE = bs4("Mode")
    @JvmField val KIND = bs4("Kind")
    @JvmField val FLOAT_VALUE = bs4("FloatValue")
    @JvmField val SPECIAL = bs4("Special")
    @JvmField val LEVEL = bs4("Level")
    @JvmField val SELECTED = bs4("Selected")
}

object SessionProperties {
    @JvmStatic fun setLabel(session: Session, label: String?) = session.set(SessionKeys.LABEL, label)

    @JvmStatic fun setText(session: Session, text: String?) = session.set(SessionKeys.TEXT, text)

    @JvmStatic fun setMode(session: Session, mode: Int) = session.set(SessionKeys.MODE, mode)

    @JvmStatic fun setKind(session: Session, kind: Int) = session.set(SessionKeys.KIND, kind)

    @JvmStatic fun setFloatValue(session: Session, value: Float) = session.set(SessionKeys.FLOAT_VALUE, value)

    @JvmStatic fun markSpecial(session: Session) = session.set(SessionKeys.SPECIAL, kotlin.Unit)
}
