// Stands in for the UI toolkit's Android owner view (AndroidComposeView: the view a composition shows in) and what a
// node reads from it through composition locals, the view's caches, a boxed packed colour with its colour-space
// conversion (all packed colours here are sRGB), a float-array holder, and a streamed event read with the JSON mapper.
// Services with no engine here (focus, autofill, text toolbar, fonts, graphics context) are absent (null).
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader

/** The view that owns a composition, as a node reads its services. */
interface OwnerView {
    fun getTextInputService(): Any?
    fun getSoftwareKeyboardController(): Any?
    fun getPointerIconService(): Any?
    fun getGraphicsResourceCache(): Any?
}

/** A boxed value a lambda hands back unchanged. */
class BoxedValue(@JvmField val value: Any?)

/** A composition local that nodes read (its default where nothing provides it). */
class OutMap(default: () -> Any?) : NodeValueKey<Any?>(default)

object ComposeLocalKeys {
    @JvmField val VIEW_KEY = OutMap { null }
}

object MissingLocalError {
    @JvmStatic
    fun fail(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}

/** The owner view's caches of image vectors and resource ids. */
class ComposeViewContext {
    @JvmField val imageVectorCache: MutableMap<Any?, Any?> = HashMap()
    @JvmField val resourceIdCache: MutableMap<Any?, Any?> = HashMap()
}

/** The view that owns a composition (f9 under its other name), and the platform services a node reads from it. */
open class ComposeOwner(context: Context) : f9(context), OwnerView {
    private val viewContext = ComposeViewContext()

    /** The view's text input service, its soft keyboard, pointer icons (none here) and graphics resource cache. */
    override fun getTextInputService(): Any? = ei5(this)

    override fun getSoftwareKeyboardController(): Any? = KeyboardControllerImpl(this)

    override fun getPointerIconService(): Any? = null

    override fun getGraphicsResourceCache(): Any? = viewContext

    fun getComposeViewContext(): ComposeViewContext = viewContext

    @JvmName("getWindow\$androidx_compose_ui_ui")
    fun window(): Any? = (context as? Activity)?.window

    fun getInputModeManager_2(): Any? = if (isInTouchMode) "Touch" else "Keyboard"

    fun getLayoutDirection_2(): oo2 = if (layoutDirection == LAYOUT_DIRECTION_RTL) oo2.Rtl else oo2.Ltr

    fun getLocaleList(): Any? = context.resources.configuration.locales

    fun getTextToolbar(): Any? = null

    fun getViewConfiguration(): Any? = ViewConfiguration.get(context)

    fun getWindowInfo(): Any? = null

    fun getTaskDispatchers(): Any? = null

    fun getAutofillTree(): Any? = null

    fun getClipboardManager(): Any? = context.getSystemService(ClipboardManager::class.java)

    fun getClipboard(): Any? = getClipboardManager()

    fun getGraphicsContext(): Any? = null

    fun getDensity(): Any? = context.resources.displayMetrics.density

    fun getFocusOwner(): Any? = null

    fun getFontLoader(): Any? = null

    fun getFontFamilyResolver(): Any? = null

    fun getHapticFeedBack(): Releasable = Releasable { performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) }

    fun getAccessibilityManager(): Any? = context.getSystemService(AccessibilityManager::class.java)

    fun getAutofill(): Any? = null

    fun getAutofillManager(): Any? = null
}

/** A boxed packed colour. */
class PackedColor(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun of(packed: Long): PackedColor = PackedColor(packed)

        /** [packed] in [space]: every packed colour here is sRGB, and so is every space it is converted to. */
        @JvmStatic fun convert(packed: Long, space: ColorSpec?): Long = packed

        @JvmStatic fun getRed(packed: Long): Float = ValueCodec.channelOf(packed, 16)
        @JvmStatic fun getGreen(packed: Long): Float = ValueCodec.channelOf(packed, 8)
        @JvmStatic fun getBlue(packed: Long): Float = ValueCodec.channelOf(packed, 0)
        @JvmStatic fun getAlpha(packed: Long): Float = ValueCodec.channelOf(packed, 24)
    }
}

object ColorSpaces {
    @JvmField val CONVERSION_SPACE: ColorSpec = ColorSpaceSet.DEFAULT
    @JvmField val TRANSPARENT_SPACE: ColorSpec = ColorSpaceSet.DEFAULT
}

/** Holds a float array. */
class FloatArrayHolder(@JvmField val values: FloatArray)

/** What a streamed event's content is read as (any JSON value: maps, lists, scalars). */
class ReaderConfig {
    @JvmField val type: Class<*> = Any::class.java
}

/** The JSON mapper of a streamed event. */
class EventMapper(@JvmField val mapper: ObjectMapper) {
    fun reader(config: ReaderConfig): ValueReader = ValueReader(0).also { it.reader = mapper.readerFor(config.type) }
}

/** A streamed event: its mapper and its content (a JSON tree, parsed on first use). */
class ServerEvent(@JvmField val mapper: EventMapper, @JvmField val content: Lazy<Any?>)
