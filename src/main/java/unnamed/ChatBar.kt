package unnamed

import app.brirorel.R

/**
 * The chat screen's bar for the open chat (its restart lambda is ChatRunWorker): Pin/Unpin runs [onTogglePin]; with
 * [showInsertControls], Select all runs [onSelectAll] and Delete [onDelete]. It shows no Suggest: nothing makes
 * suggestions (no code sets SearchInputController.suggestionsFlow, and [onSuggest] has no body anywhere), so [content],
 * [onSuggest] and [suggesting] are only handed on to the restart lambda.
 */
object ChatBar {
    @JvmStatic
    fun b(
        content: String, onSuggest: kq1?, suggesting: Boolean, onTogglePin: zp1, pinned: Boolean, showInsertControls: Boolean,
        onSelectAll: zp1, onDelete: zp1, modifier: n83?, composer: yr1, changed: Int,
    ) {
        val c = composer.Y(0x43424152)
        UiLayoutNode.emit(c, 2, StringResources.E(if (pinned) R.string.unpin else R.string.pin, c), { onTogglePin.a() }, true, null)
        if (showInsertControls) {
            UiLayoutNode.emit(c, 3, StringResources.E(R.string.select_all, c), { onSelectAll.a() }, true, null)
            UiLayoutNode.emit(c, 4, StringResources.E(R.string.delete, c), { onDelete.a() }, true, null)
        }
        c.r()?.d = ChatRunWorker().also {
            it.`$content` = content; it.`$onSuggest` = onSuggest; it.`$suggesting` = suggesting; it.`$onTogglePin` = onTogglePin
            it.`$pinned` = pinned; it.`$showInsertControls` = showInsertControls; it.`$onSelectAll` = onSelectAll
            it.`$onDelete` = onDelete; it.`$modifier` = modifier
        }
    }
}
