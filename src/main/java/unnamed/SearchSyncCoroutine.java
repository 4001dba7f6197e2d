/*
 * Keeps an editor's text in sync with one end of a time range. Mode 0 writes the formatted start
 * and any other mode writes the end. combine creates a fresh instance and runs invokeSuspend once.
 * The text is replaced only when the shared flag already equals TRUE and the text differs. The
 * flag is set to TRUE on every run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSyncCoroutine extends ContinuationBase implements BinaryOperation {

  /**
   * Selects the start or end variant in create, combine and invokeSuspend.
   */
  public final byte mode;
  /**
   * Shared across runs through the holder object, so instances built by create see each other's
   * updates.
   */
  public final NullableFlag unit;
  public final Editor editor;
  public final ClockHand timeRange;

  public SearchSyncCoroutine(NullableFlag unit, Editor editor, ClockHand timeRange, Continuation continuation, byte mode) {
    super(2, continuation);
    this.mode = mode;
    this.unit = unit;
    this.editor = editor;
    this.timeRange = timeRange;
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object result) {
    // Any non-zero mode becomes 1 in the new instance, and the result argument is not kept.
    switch (mode) {
      case 0: {
        return new SearchSyncCoroutine(unit, editor, timeRange, continuation, (byte) 0);
      }
      default: {
        return new SearchSyncCoroutine(unit, editor, timeRange, continuation, (byte) 1);
      }
    }
  }

  @Override
  public final Object combine(final Object thiz, final Object other) {
    // Both casts happen before the switch, so wrong argument types throw in either mode.
    CoroutineScope scope = (CoroutineScope) thiz;
    Continuation continuation = (Continuation) other;
    switch (mode) {
      case 0: {
        ((SearchSyncCoroutine) create(continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      }
      default: {
        ((SearchSyncCoroutine) create(continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    switch (mode) {
      case 0: {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult($result);
        // A flag value other than TRUE skips the rewrite for this run but is still set to TRUE
        // below.
        Boolean bool = unit.value;
        Boolean bool2 = Boolean.TRUE;
        // The field text is only rewritten after the first run
        if (Objects2.equal(bool, bool2)) {
          String formattedString = HandPosition.formatStart(timeRange);
          EditorSnapshot snapshot = editor.getSnapshot();
          ParcelableMutableState mutableState = editor.editing;
          // Comparing first avoids opening an edit transaction when the text already matches.
          if (!Objects2.equal(snapshot.text.toString(), formattedString)) {
            EditorTransaction editorTransaction = editor.beginEdit();
            try {
              // Replaces the whole current text, from 0 to its length, with the formatted value.
              editorTransaction.replace(formattedString, 0, editorTransaction.text.length());
              editorTransaction.commit();
              editor.apply(editorTransaction);
            } finally {
              // Runs even when replace, commit or apply throws, so the editing state on both the
              // state object and the editor always ends false.
              mutableState.setValue(Boolean.FALSE);
              editor.setEditing(false);
            }
          }
        }
        // Set after the check, so the next run of either mode rewrites the text.
        unit.value = bool2;
        return UnitValue.INSTANCE;
      }
      default: {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult($result);
        Boolean bool = unit.value;
        Boolean bool2 = Boolean.TRUE;
        if (Objects2.equal(bool, bool2)) {
          // Same steps as mode 0, but using the end of the range.
          String formattedString = HandPosition.formatEnd(timeRange);
          EditorSnapshot snapshot = editor.getSnapshot();
          ParcelableMutableState mutableState = editor.editing;
          if (!Objects2.equal(snapshot.text.toString(), formattedString)) {
            EditorTransaction editorTransaction = editor.beginEdit();
            try {
              editorTransaction.replace(formattedString, 0, editorTransaction.text.length());
              editorTransaction.commit();
              editor.apply(editorTransaction);
            } finally {
              mutableState.setValue(Boolean.FALSE);
              editor.setEditing(false);
            }
          }
        }
        unit.value = bool2;
        return UnitValue.INSTANCE;
      }
    }
  }
}
