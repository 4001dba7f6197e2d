/*
 * Models a browser toolset's settings as 31 JsonField entries, one per snake_case key from
 * close_tab to zoom, plus a map of JSON properties that match none of those keys. Jackson builds
 * an instance through the annotated secondary constructor, which forwards the 31 fields and a
 * fresh empty map to the private primary constructor; @JsonAnySetter then sends each unmatched key
 * to putAdditionalProperty. The getters hand back each JsonField and a read-only view of the
 * extras. equals, the lazily cached hash and toString all cover the same 32 values, so the extras
 * map has to be complete before hashCode is first called.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class BrowserToolsetConfigs
/**
 * Mode.DISABLED keeps Jackson from using this constructor as a creator, so the extras map is never
 * bound from input directly and always starts empty.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val closeTab: JsonField<BrowserCloseTabConfig>,
    private val doubleClick: JsonField<BrowserDoubleClickConfig>,
    private val fileUpload: JsonField<BrowserFileUploadConfig>,
    private val find: JsonField<BrowserFindConfig>,
    private val formInput: JsonField<BrowserFormInputConfig>,
    private val getPageText: JsonField<BrowserGetPageTextConfig>,
    private val holdKey: JsonField<BrowserHoldKeyConfig>,
    private val hover: JsonField<BrowserHoverConfig>,
    private val javascriptExec: JsonField<BrowserJavascriptExecConfig>,
    private val key: JsonField<BrowserKeyConfig>,
    private val leftClick: JsonField<BrowserLeftClickConfig>,
    private val leftClickDrag: JsonField<BrowserLeftClickDragConfig>,
    private val leftMouseDown: JsonField<BrowserLeftMouseDownConfig>,
    private val leftMouseUp: JsonField<BrowserLeftMouseUpConfig>,
    private val listTabs: JsonField<BrowserListTabsConfig>,
    private val middleClick: JsonField<BrowserMiddleClickConfig>,
    private val mouseMove: JsonField<BrowserMouseMoveConfig>,
    private val navigate: JsonField<BrowserNavigateConfig>,
    private val newTab: JsonField<BrowserNewTabConfig>,
    private val readConsole: JsonField<BrowserReadConsoleConfig>,
    private val readNetwork: JsonField<BrowserReadNetworkConfig>,
    private val readPage: JsonField<BrowserReadPageConfig>,
    private val rightClick: JsonField<BrowserRightClickConfig>,
    private val screenshot: JsonField<ScreenshotConfig>,
    private val scroll: JsonField<BrowserScrollConfig>,
    private val scrollTo: JsonField<BrowserScrollToConfig>,
    private val switchTab: JsonField<BrowserSwitchTabConfig>,
    private val tripleClick: JsonField<BrowserTripleClickConfig>,
    private val type: JsonField<BrowserTypeConfig>,
    private val wait: JsonField<BrowserWaitConfig>,
    private val zoom: JsonField<BrowserZoomConfig>,
    private val additionalPropertiesMap: MutableMap<String, JsonElement2>,
) {

    // Starts false and no member of this class reads or writes it; @JvmField makes it a plain
    // public field, so its value is whatever outside code assigns.
    @JvmField
    var validated: Boolean = false

    // Each getter returns the JsonField as held. Its @JsonProperty is the snake_case JSON key the
    // value is read from and written under.
    @ExcludeMissing
    @JsonProperty(value = "close_tab")
    fun closeTab(): JsonField<BrowserCloseTabConfig> = closeTab

    @ExcludeMissing
    @JsonProperty(value = "double_click")
    fun doubleClick(): JsonField<BrowserDoubleClickConfig> = doubleClick

    @ExcludeMissing
    @JsonProperty(value = "file_upload")
    fun fileUpload(): JsonField<BrowserFileUploadConfig> = fileUpload

    @ExcludeMissing
    @JsonProperty(value = "find")
    fun find(): JsonField<BrowserFindConfig> = find

    @ExcludeMissing
    @JsonProperty(value = "form_input")
    fun formInput(): JsonField<BrowserFormInputConfig> = formInput

    // A plain accessor for the get_page_text key; the get prefix comes from the key itself, not
    // from any fetching.
    @ExcludeMissing
    @JsonProperty(value = "get_page_text")
    fun getPageText(): JsonField<BrowserGetPageTextConfig> = getPageText

    @ExcludeMissing
    @JsonProperty(value = "hold_key")
    fun holdKey(): JsonField<BrowserHoldKeyConfig> = holdKey

    @ExcludeMissing
    @JsonProperty(value = "hover")
    fun hover(): JsonField<BrowserHoverConfig> = hover

    @ExcludeMissing
    @JsonProperty(value = "javascript_exec")
    fun javascriptExec(): JsonField<BrowserJavascriptExecConfig> = javascriptExec

    // Inside putAdditionalProperty the String parameter is also named key and hides this field
    // there, which is why equals spells the field as this.key.
    @ExcludeMissing
    @JsonProperty(value = "key")
    fun key(): JsonField<BrowserKeyConfig> = key

    @ExcludeMissing
    @JsonProperty(value = "left_click")
    fun leftClick(): JsonField<BrowserLeftClickConfig> = leftClick

    // left_click_drag is a separate key from left_click, and the two fields are compared, hashed
    // and printed independently.
    @ExcludeMissing
    @JsonProperty(value = "left_click_drag")
    fun leftClickDrag(): JsonField<BrowserLeftClickDragConfig> = leftClickDrag

    @ExcludeMissing
    @JsonProperty(value = "left_mouse_down")
    fun leftMouseDown(): JsonField<BrowserLeftMouseDownConfig> = leftMouseDown

    @ExcludeMissing
    @JsonProperty(value = "left_mouse_up")
    fun leftMouseUp(): JsonField<BrowserLeftMouseUpConfig> = leftMouseUp

    @ExcludeMissing
    @JsonProperty(value = "list_tabs")
    fun listTabs(): JsonField<BrowserListTabsConfig> = listTabs

    @ExcludeMissing
    @JsonProperty(value = "middle_click")
    fun middleClick(): JsonField<BrowserMiddleClickConfig> = middleClick

    @ExcludeMissing
    @JsonProperty(value = "mouse_move")
    fun mouseMove(): JsonField<BrowserMouseMoveConfig> = mouseMove

    @ExcludeMissing
    @JsonProperty(value = "navigate")
    fun navigate(): JsonField<BrowserNavigateConfig> = navigate

    @ExcludeMissing
    @JsonProperty(value = "new_tab")
    fun newTab(): JsonField<BrowserNewTabConfig> = newTab

    @ExcludeMissing
    @JsonProperty(value = "read_console")
    fun readConsole(): JsonField<BrowserReadConsoleConfig> = readConsole

    @ExcludeMissing
    @JsonProperty(value = "read_network")
    fun readNetwork(): JsonField<BrowserReadNetworkConfig> = readNetwork

    @ExcludeMissing
    @JsonProperty(value = "read_page")
    fun readPage(): JsonField<BrowserReadPageConfig> = readPage

    @ExcludeMissing
    @JsonProperty(value = "right_click")
    fun rightClick(): JsonField<BrowserRightClickConfig> = rightClick

    // Its type is ScreenshotConfig, the one field type here without the Browser prefix, so a
    // search for Browser*Config classes passes over it.
    @ExcludeMissing
    @JsonProperty(value = "screenshot")
    fun screenshot(): JsonField<ScreenshotConfig> = screenshot

    @ExcludeMissing
    @JsonProperty(value = "scroll")
    fun scroll(): JsonField<BrowserScrollConfig> = scroll

    @ExcludeMissing
    @JsonProperty(value = "scroll_to")
    fun scrollTo(): JsonField<BrowserScrollToConfig> = scrollTo

    @ExcludeMissing
    @JsonProperty(value = "switch_tab")
    fun switchTab(): JsonField<BrowserSwitchTabConfig> = switchTab

    @ExcludeMissing
    @JsonProperty(value = "triple_click")
    fun tripleClick(): JsonField<BrowserTripleClickConfig> = tripleClick

    @ExcludeMissing
    @JsonProperty(value = "type")
    fun type(): JsonField<BrowserTypeConfig> = type

    @ExcludeMissing
    @JsonProperty(value = "wait")
    fun wait(): JsonField<BrowserWaitConfig> = wait

    // Last of the 31 keyed fields; a new field needs a matching entry in both constructors, the
    // hash list, equals and toString, or equals and hashCode stop covering the same values.
    @ExcludeMissing
    @JsonProperty(value = "zoom")
    fun zoom(): JsonField<BrowserZoomConfig> = zoom

    // Receives JSON properties that have no dedicated field.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // Here key is the parameter, not the field of that name; put overwrites any earlier value,
        // so a duplicate unknown key keeps only its last value. Since hashValue is cached, every
        // put must happen before the first hashCode call.
        additionalPropertiesMap.put(key, value)
    }

    /**
     * 返回一个映射，其中包含构造函数未定义的任何额外属性。
     */
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalPropertiesMap)

    // Computed once, on first use.
    private val hashValue: Int by lazy {
        // Objects.hash folds the values in order as 31 * running + element hash, starting from 1;
        // for two values a and b that is 31 * (31 + a.hashCode()) + b.hashCode(), so reordering
        // this list changes every hash. Kotlin's default lazy is synchronized, so concurrent first
        // calls compute it once.
        Objects.hash(
            closeTab,
            doubleClick,
            fileUpload,
            find,
            formInput,
            getPageText,
            holdKey,
            hover,
            javascriptExec,
            key,
            leftClick,
            leftClickDrag,
            leftMouseDown,
            leftMouseUp,
            listTabs,
            middleClick,
            mouseMove,
            navigate,
            newTab,
            readConsole,
            readNetwork,
            readPage,
            rightClick,
            screenshot,
            scroll,
            scrollTo,
            switchTab,
            tripleClick,
            type,
            wait,
            zoom,
            additionalPropertiesMap,
        )
    }
    // Checks the same 32 values that the cached hash uses, which keeps equal instances hashing
    // alike.
    override fun equals(other: Any?): Boolean {
        // Same reference needs no field-by-field comparison.
        if (this === other) {
            return true
        }

        // The is check makes equals(null) and foreign types false; && stops at the first differing
        // field. The extras maps are compared by map equality, so their insertion order does not
        // matter.
        return other is BrowserToolsetConfigs &&
            closeTab == other.closeTab &&
            doubleClick == other.doubleClick &&
            fileUpload == other.fileUpload &&
            find == other.find &&
            formInput == other.formInput &&
            getPageText == other.getPageText &&
            holdKey == other.holdKey &&
            hover == other.hover &&
            javascriptExec == other.javascriptExec &&
            this.key == other.key &&
            leftClick == other.leftClick &&
            leftClickDrag == other.leftClickDrag &&
            leftMouseDown == other.leftMouseDown &&
            leftMouseUp == other.leftMouseUp &&
            listTabs == other.listTabs &&
            middleClick == other.middleClick &&
            mouseMove == other.mouseMove &&
            navigate == other.navigate &&
            newTab == other.newTab &&
            readConsole == other.readConsole &&
            readNetwork == other.readNetwork &&
            readPage == other.readPage &&
            rightClick == other.rightClick &&
            screenshot == other.screenshot &&
            scroll == other.scroll &&
            scrollTo == other.scrollTo &&
            switchTab == other.switchTab &&
            tripleClick == other.tripleClick &&
            type == other.type &&
            wait == other.wait &&
            zoom == other.zoom &&
            additionalPropertiesMap == other.additionalPropertiesMap
    }

    // Returns the value computed once by the lazy delegate; each call after the first reads the
    // cache.
    override fun hashCode(): Int = hashValue

    // Labels use the Kotlin property names, not the JSON keys, and the extras print under
    // additionalProperties; each value shows as its JsonField's own toString.
    override fun toString() =
        "BrowserToolsetConfigs{closeTab=$closeTab, doubleClick=$doubleClick, fileUpload=$fileUpload, find=$find, formInput=$formInput, getPageText=$getPageText, holdKey=$holdKey, hover=$hover, javascriptExec=$javascriptExec, key=$key, leftClick=$leftClick, leftClickDrag=$leftClickDrag, leftMouseDown=$leftMouseDown, leftMouseUp=$leftMouseUp, listTabs=$listTabs, middleClick=$middleClick, mouseMove=$mouseMove, navigate=$navigate, newTab=$newTab, readConsole=$readConsole, readNetwork=$readNetwork, readPage=$readPage, rightClick=$rightClick, screenshot=$screenshot, scroll=$scroll, scrollTo=$scrollTo, switchTab=$switchTab, tripleClick=$tripleClick, type=$type, wait=$wait, zoom=$zoom, additionalProperties=$additionalPropertiesMap}"
    // This is the deserialization entry point. Every JSON key left out of the input stays
    // JsonMissing.INSTANCE. An empty object {} yields 31 default fields and an empty extra map,
    // which @JsonAnySetter can then fill.
    @JsonCreator
    private constructor(@ExcludeMissing @JsonProperty(value = "close_tab") closeTab: JsonField<BrowserCloseTabConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "double_click") doubleClick: JsonField<BrowserDoubleClickConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "file_upload") fileUpload: JsonField<BrowserFileUploadConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "find") find: JsonField<BrowserFindConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "form_input") formInput: JsonField<BrowserFormInputConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "get_page_text") getPageText: JsonField<BrowserGetPageTextConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "hold_key") holdKey: JsonField<BrowserHoldKeyConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "hover") hover: JsonField<BrowserHoverConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "javascript_exec") javascriptExec: JsonField<BrowserJavascriptExecConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "key") key: JsonField<BrowserKeyConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "left_click") leftClick: JsonField<BrowserLeftClickConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "left_click_drag") leftClickDrag: JsonField<BrowserLeftClickDragConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "left_mouse_down") leftMouseDown: JsonField<BrowserLeftMouseDownConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "left_mouse_up") leftMouseUp: JsonField<BrowserLeftMouseUpConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "list_tabs") listTabs: JsonField<BrowserListTabsConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "middle_click") middleClick: JsonField<BrowserMiddleClickConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "mouse_move") mouseMove: JsonField<BrowserMouseMoveConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "navigate") navigate: JsonField<BrowserNavigateConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "new_tab") newTab: JsonField<BrowserNewTabConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "read_console") readConsole: JsonField<BrowserReadConsoleConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "read_network") readNetwork: JsonField<BrowserReadNetworkConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "read_page") readPage: JsonField<BrowserReadPageConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "right_click") rightClick: JsonField<BrowserRightClickConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "screenshot") screenshot: JsonField<ScreenshotConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "scroll") scroll: JsonField<BrowserScrollConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "scroll_to") scrollTo: JsonField<BrowserScrollToConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "switch_tab") switchTab: JsonField<BrowserSwitchTabConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "triple_click") tripleClick: JsonField<BrowserTripleClickConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "type") type: JsonField<BrowserTypeConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "wait") wait: JsonField<BrowserWaitConfig> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "zoom") zoom: JsonField<BrowserZoomConfig> = JsonMissing.INSTANCE) : this(closeTab, doubleClick, fileUpload, find,
        formInput, getPageText, holdKey, hover, javascriptExec, key, leftClick, leftClickDrag, leftMouseDown,
        leftMouseUp, listTabs, middleClick, mouseMove, navigate, newTab, readConsole, readNetwork, readPage, rightClick,
        screenshot, scroll, scrollTo, switchTab, tripleClick, type, wait, zoom, mutableMapOf()) {
    }


}
