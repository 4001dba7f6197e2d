package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * JSON-bound settings with one JsonField per browser tool, plus any properties that have no
 * dedicated field. Adding a tool means changing both constructors, a getter, the hash, equals and
 * toString together.
 */
class BrowserToolsetConfigs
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

    // This public mutable flag takes no part in equals, hashCode or toString, so two instances can
    // be equal while this flag differs.
    @JvmField
    var validated: Boolean = false

    // Each getter returns the JsonField as held. Its @JsonProperty is the snake_case JSON key the
    // value is read from and written under.
    @SerializedProperty
    @JsonProperty(value = "close_tab")
    fun closeTab(): JsonField<BrowserCloseTabConfig> = closeTab

    @SerializedProperty
    @JsonProperty(value = "double_click")
    fun doubleClick(): JsonField<BrowserDoubleClickConfig> = doubleClick

    @SerializedProperty
    @JsonProperty(value = "file_upload")
    fun fileUpload(): JsonField<BrowserFileUploadConfig> = fileUpload

    @SerializedProperty
    @JsonProperty(value = "find")
    fun find(): JsonField<BrowserFindConfig> = find

    @SerializedProperty
    @JsonProperty(value = "form_input")
    fun formInput(): JsonField<BrowserFormInputConfig> = formInput

    @SerializedProperty
    @JsonProperty(value = "get_page_text")
    fun getPageText(): JsonField<BrowserGetPageTextConfig> = getPageText

    @SerializedProperty
    @JsonProperty(value = "hold_key")
    fun holdKey(): JsonField<BrowserHoldKeyConfig> = holdKey

    @SerializedProperty
    @JsonProperty(value = "hover")
    fun hover(): JsonField<BrowserHoverConfig> = hover

    @SerializedProperty
    @JsonProperty(value = "javascript_exec")
    fun javascriptExec(): JsonField<BrowserJavascriptExecConfig> = javascriptExec

    // The property and the parameter of putAdditionalProperty share the name key. Inside that
    // method, key refers to the parameter.
    @SerializedProperty
    @JsonProperty(value = "key")
    fun key(): JsonField<BrowserKeyConfig> = key

    @SerializedProperty
    @JsonProperty(value = "left_click")
    fun leftClick(): JsonField<BrowserLeftClickConfig> = leftClick

    @SerializedProperty
    @JsonProperty(value = "left_click_drag")
    fun leftClickDrag(): JsonField<BrowserLeftClickDragConfig> = leftClickDrag

    @SerializedProperty
    @JsonProperty(value = "left_mouse_down")
    fun leftMouseDown(): JsonField<BrowserLeftMouseDownConfig> = leftMouseDown

    @SerializedProperty
    @JsonProperty(value = "left_mouse_up")
    fun leftMouseUp(): JsonField<BrowserLeftMouseUpConfig> = leftMouseUp

    @SerializedProperty
    @JsonProperty(value = "list_tabs")
    fun listTabs(): JsonField<BrowserListTabsConfig> = listTabs

    @SerializedProperty
    @JsonProperty(value = "middle_click")
    fun middleClick(): JsonField<BrowserMiddleClickConfig> = middleClick

    @SerializedProperty
    @JsonProperty(value = "mouse_move")
    fun mouseMove(): JsonField<BrowserMouseMoveConfig> = mouseMove

    @SerializedProperty
    @JsonProperty(value = "navigate")
    fun navigate(): JsonField<BrowserNavigateConfig> = navigate

    @SerializedProperty
    @JsonProperty(value = "new_tab")
    fun newTab(): JsonField<BrowserNewTabConfig> = newTab

    @SerializedProperty
    @JsonProperty(value = "read_console")
    fun readConsole(): JsonField<BrowserReadConsoleConfig> = readConsole

    @SerializedProperty
    @JsonProperty(value = "read_network")
    fun readNetwork(): JsonField<BrowserReadNetworkConfig> = readNetwork

    @SerializedProperty
    @JsonProperty(value = "read_page")
    fun readPage(): JsonField<BrowserReadPageConfig> = readPage

    @SerializedProperty
    @JsonProperty(value = "right_click")
    fun rightClick(): JsonField<BrowserRightClickConfig> = rightClick

    @SerializedProperty
    @JsonProperty(value = "screenshot")
    fun screenshot(): JsonField<ScreenshotConfig> = screenshot

    @SerializedProperty
    @JsonProperty(value = "scroll")
    fun scroll(): JsonField<BrowserScrollConfig> = scroll

    @SerializedProperty
    @JsonProperty(value = "scroll_to")
    fun scrollTo(): JsonField<BrowserScrollToConfig> = scrollTo

    @SerializedProperty
    @JsonProperty(value = "switch_tab")
    fun switchTab(): JsonField<BrowserSwitchTabConfig> = switchTab

    @SerializedProperty
    @JsonProperty(value = "triple_click")
    fun tripleClick(): JsonField<BrowserTripleClickConfig> = tripleClick

    @SerializedProperty
    @JsonProperty(value = "type")
    fun type(): JsonField<BrowserTypeConfig> = type

    @SerializedProperty
    @JsonProperty(value = "wait")
    fun wait(): JsonField<BrowserWaitConfig> = wait

    @SerializedProperty
    @JsonProperty(value = "zoom")
    fun zoom(): JsonField<BrowserZoomConfig> = zoom

    // Receives JSON properties that have no dedicated field.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // A key that arrives twice keeps the later value. Entries must be in place before the
        // first hashCode call, because hashValue is cached then.
        additionalPropertiesMap.put(key, value)
    }

    /**
     * 返回一个映射，其中包含构造函数未定义的任何额外属性。
     */
    @JsonAnyGetter
    @SerializedProperty
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalPropertiesMap)

    // Computed once, on first use.
    private val hashValue: Int by lazy {
        // Argument order changes the result. Objects.hash starts at 1 and folds as result = 31 *
        // result + element, so two fields a and b give 31 * (31 + a.hashCode()) + b.hashCode().
        // The list must name every field that equals compares.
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
    // Compares all 31 tool fields and the extra-property map. validated and the cached hash are
    // ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Only another BrowserToolsetConfigs can match. The && chain stops at the first field that
        // differs.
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

    // Equal instances give equal values, because the cached hash covers exactly the fields equals
    // compares.
    override fun hashCode(): Int = hashValue

    // Lists every field and the extra-property map in declaration order, and leaves out validated.
    override fun toString() =
        "BrowserToolsetConfigs{closeTab=$closeTab, doubleClick=$doubleClick, fileUpload=$fileUpload, find=$find, formInput=$formInput, getPageText=$getPageText, holdKey=$holdKey, hover=$hover, javascriptExec=$javascriptExec, key=$key, leftClick=$leftClick, leftClickDrag=$leftClickDrag, leftMouseDown=$leftMouseDown, leftMouseUp=$leftMouseUp, listTabs=$listTabs, middleClick=$middleClick, mouseMove=$mouseMove, navigate=$navigate, newTab=$newTab, readConsole=$readConsole, readNetwork=$readNetwork, readPage=$readPage, rightClick=$rightClick, screenshot=$screenshot, scroll=$scroll, scrollTo=$scrollTo, switchTab=$switchTab, tripleClick=$tripleClick, type=$type, wait=$wait, zoom=$zoom, additionalProperties=$additionalPropertiesMap}"
    // This is the deserialization entry point. Every JSON key left out of the input stays
    // DefaultValues.INSTANCE. An empty object {} yields 31 default fields and an empty extra map,
    // which @JsonAnySetter can then fill.
    @JsonCreator
    private constructor(@SerializedProperty @JsonProperty(value = "close_tab") closeTab: JsonField<BrowserCloseTabConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "double_click") doubleClick: JsonField<BrowserDoubleClickConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "file_upload") fileUpload: JsonField<BrowserFileUploadConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "find") find: JsonField<BrowserFindConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "form_input") formInput: JsonField<BrowserFormInputConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "get_page_text") getPageText: JsonField<BrowserGetPageTextConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "hold_key") holdKey: JsonField<BrowserHoldKeyConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "hover") hover: JsonField<BrowserHoverConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "javascript_exec") javascriptExec: JsonField<BrowserJavascriptExecConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "key") key: JsonField<BrowserKeyConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "left_click") leftClick: JsonField<BrowserLeftClickConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "left_click_drag") leftClickDrag: JsonField<BrowserLeftClickDragConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "left_mouse_down") leftMouseDown: JsonField<BrowserLeftMouseDownConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "left_mouse_up") leftMouseUp: JsonField<BrowserLeftMouseUpConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "list_tabs") listTabs: JsonField<BrowserListTabsConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "middle_click") middleClick: JsonField<BrowserMiddleClickConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "mouse_move") mouseMove: JsonField<BrowserMouseMoveConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "navigate") navigate: JsonField<BrowserNavigateConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "new_tab") newTab: JsonField<BrowserNewTabConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "read_console") readConsole: JsonField<BrowserReadConsoleConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "read_network") readNetwork: JsonField<BrowserReadNetworkConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "read_page") readPage: JsonField<BrowserReadPageConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "right_click") rightClick: JsonField<BrowserRightClickConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "screenshot") screenshot: JsonField<ScreenshotConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "scroll") scroll: JsonField<BrowserScrollConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "scroll_to") scrollTo: JsonField<BrowserScrollToConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "switch_tab") switchTab: JsonField<BrowserSwitchTabConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "triple_click") tripleClick: JsonField<BrowserTripleClickConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "type") type: JsonField<BrowserTypeConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "wait") wait: JsonField<BrowserWaitConfig> = DefaultValues.INSTANCE,
                        @SerializedProperty @JsonProperty(value = "zoom") zoom: JsonField<BrowserZoomConfig> = DefaultValues.INSTANCE) : this(closeTab, doubleClick, fileUpload, find,
        formInput, getPageText, holdKey, hover, javascriptExec, key, leftClick, leftClickDrag, leftMouseDown,
        leftMouseUp, listTabs, middleClick, mouseMove, navigate, newTab, readConsole, readNetwork, readPage, rightClick,
        screenshot, scroll, scrollTo, switchTab, tripleClick, type, wait, zoom, mutableMapOf()) {
    }


}
