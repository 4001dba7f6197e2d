// Stands in for what CaseDispatcher's validators name and no file defines: the SDK's computer-use tool with its
// action configs, a tool result's content variants (error, code execution result, encrypted result) and their
// output blocks, the consumers that hand an optional field to its validator, and the UI toolkit's node and
// diagnostics pieces its other cases check. Fields are read as they came (JsonMissing where the JSON left them out).
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Consumer

/** Hands each value it is given to its [function] (CaseDispatcher 12: a computer tool's action config to its validator). */
open class CaseConsumer(@JvmField val kind: Byte) : Consumer<Any?> {
    @JvmField var function: Any? = null

    override fun accept(value: Any?) {
        (function as Invokable).apply(value)
    }
}

/** The same consumer, for the key and mouse-button actions. */
class KeyConsumer(kind: Byte) : CaseConsumer(kind)

/** An SDK model that checks its own fields (CaseDispatcher 0, 2, 4, 11). */
interface Outputter {
    fun validate(): Any?
}

/** A code execution output block: its file id and its type. */
open class OutputBlock : SdkModel() {
    @JvmField @field:JsonProperty("file_id") @field:ExcludeMissing var file: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()
}

/** A code execution tool result's content: one of an error, a result or an encrypted result. */
class ToolResultContent(
    @JvmField val error: ErrorResult?,
    @JvmField val codeExecutionResult: CodeExecutionResultBlock?,
    @JvmField val encryptedCodeExecutionResult: EncryptedResult?,
) {
    class Meta {
        @JvmField var value = 0
    }
}

/** A code execution error's code: the known ones count 1 to a validity count, any other 0. */
class ErrorDetail(value: JsonField<*>) : SdkKind(value) {
    fun validity(): Int = if (value.asKnown().orElse(null) in KNOWN) 1 else 0

    companion object {
        private val KNOWN = setOf("invalid_tool_input", "unavailable", "too_many_requests", "execution_time_exceeded")
    }
}

/** An encrypted code execution result: its output blocks, encrypted stdout, return code, stderr and type. */
class EncryptedResult : SdkModel() {
    @JvmField @field:JsonProperty("content") @field:ExcludeMissing var output: JsonField<List<OutputBlock>> = JsonMissing.of()
    @JvmField @field:JsonProperty("encrypted_stdout") @field:ExcludeMissing var encryptedStdout: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("return_code") @field:ExcludeMissing var returnCode: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("stderr") @field:ExcludeMissing var stderr: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()
}

/** A node that takes changes; an [Arrangement] one can be deactivated. */
interface InputNode

open class Arrangement : InputNode {
    @JvmField var deactivated = false

    // Under this name also the layout engine's node that LayoutNodeApplier builds a tree of: its children, its
    // modifier chain and node, its owner (the view it is attached to), its id, reuse flags and semantics.
    @JvmField val children = ArrayList<Arrangement>()
    @JvmField var nodeChain = NodeChain()
    @JvmField var modifierNode: NodeModifier? = null
    @JvmField var owner: LayoutOwner? = null
    @JvmField var id = NodeIds.counter.addAndGet(1)
    @JvmField var reused = false
    @JvmField var skipLayout = false
    @JvmField var semantics: NodeSemantics? = null

    fun isAttached(): Boolean = owner != null

    fun getSemantics(): NodeSemantics? = semantics

    fun insertAt(index: Int, child: Arrangement) {
        children.add(index, child)
        child.owner = owner
    }

    fun removeChildren(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).owner = null }
    }

    /** Moves [count] children from [from] to [to] (an index before the move). */
    fun moveChildren(from: Int, to: Int, count: Int) {
        for (i in 0 until count) {
            val fromIndex = if (from > to) from + i else from
            val toIndex = if (from > to) to + i else to + count - 2
            children.add(toIndex, children.removeAt(fromIndex))
        }
    }

    /** Takes every child out. */
    fun reset() {
        children.forEach { it.owner = null }
        children.clear()
    }

    /** Drops its semantics, to be made again. */
    fun resetState() {
        semantics = null
    }

    companion object {
        /** The factory of the nodes a composable emits (the toolkit's layout nodes), under these names. */
        @JvmField val nodeFactory: () -> UiLayoutNode = UiLayoutNode.FACTORY
        @JvmField val factory: () -> UiLayoutNode = UiLayoutNode.FACTORY

        /** After a node is reused: its owner lays it out again. */
        @JvmStatic
        fun onPostReuse(node: Arrangement) {
            node.owner?.requestLayout()
        }
    }
}

/** A node's modifier node that can be made inactive. */
fun interface NodeModifier {
    fun setActive(active: Boolean)
}

/** The view that owns a tree of layout nodes: its nodes by id, rect manager, autofill manager, layout requests. */
interface LayoutOwner {
    fun getLayoutNodes(): MutableMap<Int, Any?>
    fun getRectManager(): RectManager?
    fun getAutofillManager(): AutofillManager?
    fun requestLayout()
}

/** Keeps the bounds of an owner's nodes. */
interface RectManager {
    fun register(node: Arrangement)
    fun unregister(node: Arrangement)
}

/** Told when a node's autofill visibility changes. */
fun interface AutofillListener {
    fun notifyChange(owner: LayoutOwner?, id: Int, visible: Boolean)
}

/** The ids of the nodes autofill knows. */
class AutofillState {
    private val ids = HashSet<Int>()

    fun contains(id: Int): Boolean = id in ids

    fun add(id: Int) {
        ids.add(id)
    }
}

class AutofillManager(@JvmField val owner: LayoutOwner?, @JvmField val listener: AutofillListener, @JvmField val state: AutofillState)

/** A node's semantics: the properties set on it. */
class NodeSemantics(@JvmField val properties: MutableSet<Any?> = HashSet())

object NodeIds {
    @JvmField val counter = java.util.concurrent.atomic.AtomicInteger()
}

object Preconditions {
    @JvmStatic
    fun check(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A candidate that marks others (CaseDispatcher 7 keeps what is not one). */
class Marker : Candidate()

/** The toolkit's error log: reported, the call goes on. */
object Diagnostics {
    @JvmStatic
    fun reportError(message: String) {
        android.util.Log.e("Diagnostics", message)
    }
}

/** An action config of the computer-use tool: whether its loading is deferred and whether it is enabled. */
open class ComputerActionConfig : SdkModel() {
    @JvmField @field:JsonProperty("defer_loading") @field:ExcludeMissing var deferLoading: JsonField<Boolean> = JsonMissing.of()
    @JvmField @field:JsonProperty("enabled") @field:ExcludeMissing var enabled: JsonField<Boolean> = JsonMissing.of()

    /** Whether CaseDispatcher has checked its fields once. */
    @JvmField var initialized = false
}

class ComputerClickConfig : ComputerActionConfig()
class ComputerDelayConfig : ComputerActionConfig()
class ComputerDragConfig : ComputerActionConfig()
class ComputerPressConfig : ComputerActionConfig()
class ComputerRegionConfig : ComputerActionConfig()
class ComputerReleaseConfig : ComputerActionConfig()
class ComputerScrollConfig : ComputerActionConfig()
class ComputerSleepConfig : ComputerActionConfig()
class ComputerSwipeConfig : ComputerActionConfig()
class ComputerTapConfig : ComputerActionConfig()
class ComputerZoomConfig : ComputerActionConfig()

/** The computer-use tool's options: one config per action, each checked once by CaseDispatcher 12. */
class ComputerTool : SdkModel() {
    @JvmField @field:JsonProperty("cursor_position") @field:ExcludeMissing var cursorPosition: JsonField<ComputerPressConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("double_click") @field:ExcludeMissing var doubleClick: JsonField<ComputerReleaseConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("hold_key") @field:ExcludeMissing var holdKey: JsonField<ComputerHoldKeyConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("key") @field:ExcludeMissing var key: JsonField<ComputerKeyConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_click") @field:ExcludeMissing var leftClick: JsonField<ComputerTapConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_click_drag") @field:ExcludeMissing var leftClickDrag: JsonField<ComputerRegionConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_mouse_down") @field:ExcludeMissing var leftMouseDown: JsonField<ComputerSwipeConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_mouse_up") @field:ExcludeMissing var leftMouseUp: JsonField<ComputerSleepConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("middle_click") @field:ExcludeMissing var middleClick: JsonField<ComputerDelayConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("mouse_move") @field:ExcludeMissing var mouseMove: JsonField<ComputerMouseMoveConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("right_click") @field:ExcludeMissing var rightClick: JsonField<ComputerClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("screenshot") @field:ExcludeMissing var screenshot: JsonField<ComputerScreenshotConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("scroll") @field:ExcludeMissing var scroll: JsonField<ComputerDragConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("triple_click") @field:ExcludeMissing var tripleClick: JsonField<ComputerScrollConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonField<ComputerTypeConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("wait") @field:ExcludeMissing var wait: JsonField<ComputerWaitConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("zoom") @field:ExcludeMissing var zoom: JsonField<ComputerZoomConfig> = JsonMissing.of()

    /** Whether CaseDispatcher 12 has checked every action's config. */
    @JvmField var initialized = false
}
