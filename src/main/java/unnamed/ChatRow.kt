package unnamed

import app.brirorel.R

/**
 * One row of the chat screen: a run of the current chat. [a] is the run's id, [b] its task, [c] its
 * steps' texts, [d] its outcome (null while it runs), [e] its summary (a Done run's: the model's reply),
 * [g] whether a routine started it (such rows offer only their text's copy, and consecutive ones form a group).
 */
class ChatRow(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: List<String>,
    @JvmField val d: OutcomeCode?,
    @JvmField val e: String?,
    @JvmField val g: Boolean,
) {
    companion object {
        /** The rows of a chat's runs, each with its steps (LoadRunsOrChats kind 0). */
        @JvmStatic
        fun of(runs: List<Pair<RunEntity, List<RunStepEntity>>>): List<ChatRow> = runs.map { (run, steps) ->
            ChatRow(run.id, run.task, steps.map { it.text }, OutcomeCode.fromCode(run.outcome), run.summary, run.origin != RoutineKind.Chat.name)
        }
    }
}

/**
 * The account as it stood when a run stopped for NoCredit or LimitReached (the runner keeps it on the
 * run's item): [a] the balance, [b] the cap, [c] the billing period's start, all that the row compares
 * the current account with to offer a retry instead of adding credit or raising the limit.
 */
class MapEntry(@JvmField val a: Long, @JvmField val b: Long?, @JvmField val c: String) {
    companion object {
        /** The snapshots of the runner's items, by run id. */
        @JvmStatic
        fun of(items: List<RoutineItem>): Map<String, MapEntry> = items.mapNotNull { item ->
            val me = (item.account as? Account)?.me ?: return@mapNotNull null
            item.id to MapEntry(me.balanceMicros, me.capMicros, me.period.a)
        }.toMap()
    }
}

/** A row's button: its label and what a press runs; a [content] is drawn in place of the label. */
class ButtonSpec @JvmOverloads constructor(@JvmField val label: String, @JvmField val onClick: CancellableCallback, @JvmField val content: Any? = null)

/** A row's status action (after an outcome that needs one): its label, and [a] what a press runs. */
abstract class RowAction(@JvmField val label: Int) {
    @JvmField var a: CancellableCallback? = null
}

/** Sign in again (after SignedOut). */
class RetryAction : RowAction(R.string.continue_with_google)

/** Run the task again (after Offline, or once credit or the limit allows it). */
class StepAction : RowAction(R.string.retry)

/** Add credit (after NoCredit, while the balance is no higher than when it stopped). */
class EditAction : RowAction(R.string.add_credit)

/** Edit the spending limit (after LimitReached, in the same period with the same cap). */
class FallbackAction : RowAction(R.string.edit_limit)

/** The row outcomes that take a status action, by [OutcomeCode] ordinal: 1 sign in, 2 no credit, 3 limit, 4 retry. */
object jj4 {
    @JvmField
    val `$SwitchMap$unnamed$cw1` = IntArray(OutcomeCode.entries.size).also {
        it[OutcomeCode.SignedOut.ordinal] = 1
        it[OutcomeCode.NoCredit.ordinal] = 2
        it[OutcomeCode.LimitReached.ordinal] = 3
        it[OutcomeCode.Offline.ordinal] = 4
    }
}

/** Sends [row]'s task again in the current chat (ClickHandler kinds 0 and 1), then hands the row to [navigator]. */
internal fun sendAgain(navigator: Invokable?, vm: SearchInputController, row: ChatRow) {
    Coroutines.launch(CommonUtils.scopeOf(vm), null, SubmitJob(vm, row.b, null, null), 3)
    navigator?.invoke(row)
}

/** The sign-in action of a SignedOut row: hands the row to [backNavigator] (kind 16). */
class RetryHandler(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var m: Invokable? = null
    @JvmField var n: ChatRow? = null

    override fun invoke(): Any? = m?.invoke(n)
}

/** Opens the spending-limit sheet: sets [m] (kind 5). */
class FallbackHandler(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var m: cc3? = null

    override fun invoke(): Any? {
        m?.value = true
        return kotlin.Unit
    }
}

/** Edit: puts the row's task into the chat's input (kind 0). */
class EditHandler(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var m: SearchInputController? = null
    @JvmField var n: ChatRow? = null

    override fun invoke(): Any? {
        m!!.inputState.updateText(n!!.b)
        return kotlin.Unit
    }
}

/** The row's first button: Copy, which puts [text] on the clipboard. */
object ButtonFactory {
    @JvmStatic
    fun m(text: String, composer: Composer): ButtonSpec {
        val context = ComposeHost.context(composer)
        return ButtonSpec(StringResources.E(R.string.copy, composer), object : CancellableCallback {
            override fun invoke(): Any? {
                val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
                return kotlin.Unit
            }
        })
    }

    /** Save as routine (ComposeLambda 4 and 3: its icon and label): [creator] saves [row]'s task as a routine (ResumableTask2 label 8). */
    @JvmStatic
    fun save(creator: RoutineCreator, vm: SearchInputController, row: ChatRow): ButtonSpec = ButtonSpec("", object : CancellableCallback {
        override fun invoke(): Any? = Coroutines.launch(CommonUtils.scopeOf(vm), null, ResumableTask2(creator, row.b, null, 8), 3)
    }, { _: Any?, c: Any?, _: Any? -> ComposeLambda(4).k(c, 0); ComposeLambda(3).k(c, 0) })
}

/**
 * Shows a chat row: its task, its steps, "Working…" while it runs or else its outcome's message (a Done run's: its reply), then its
 * status action and its buttons. [groupEnd] (the last of a routine group) adds nothing that the toolkit shows.
 */
internal fun showRow(row: ChatRow, action: RowAction?, buttons: List<ButtonSpec>, groupEnd: Boolean, active: Boolean, composer: yr1) {
    UiLayoutNode.emit(composer, 0x524f57, null, null, true, { _: Any?, c: Any?, _: Any? ->
        val c = c as Composer
        UiLayoutNode.emit(c, 1, row.b, null, true, null)
        for (step in row.c) UiLayoutNode.emit(c, 2, step, null, true, null)
        val status = if (active) R.string.working else when (row.d) {
            null, OutcomeCode.Done -> null
            OutcomeCode.NoCredit -> R.string.outcome_no_credit
            OutcomeCode.LimitReached -> R.string.outcome_limit_reached
            OutcomeCode.Offline -> R.string.outcome_offline
            OutcomeCode.Declined -> R.string.outcome_declined
            OutcomeCode.Stopped -> R.string.outcome_stopped
            OutcomeCode.Failed, OutcomeCode.SignedOut -> R.string.outcome_failed
        }
        if (status != null) UiLayoutNode.emit(c, 3, StringResources.E(status, c), null, true, null)
        else if (row.d == OutcomeCode.Done && !row.e.isNullOrBlank()) UiLayoutNode.emit(c, 3, row.e, null, true, null)
        if (action != null) UiLayoutNode.emit(c, 4, StringResources.E(action.label, c), action.a, true, null)
        for (button in buttons) UiLayoutNode.emit(c, 5, button.label.takeIf { button.content == null }, button.onClick, true, button.content)
        kotlin.Unit
    })
}
