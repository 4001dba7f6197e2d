/*
 * Asks a TextClassifier for a selection suggestion and returns the suggested range packed by
 * wi5.a, working as a state machine whose step is held in label. On the first entry it unpacks
 * selectionRange with wi5.h and wi5.g, runs the request and packs the result with no2.q. Without a
 * classification it passes the range to owner.a and finishes. With one it builds a value with
 * owner.b, awaits lock.d, stores the value in owner.g and calls lock.f in a finally block. Fields
 * hold the locals needed across each suspension.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Asks a [TextClassifier] to suggest a selection around [selectionRange] in [text] and returns the
 * suggested range; a classified suggestion is stored in the helper under its lock.
 */
class SuggestSelectionCoroutine(
    @JvmField val selectionRange: Long,
    completion: Continuation<*>?,
    @JvmField val helper: hw3,
    @JvmField val text: CharSequence,
) : w85(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var classifiedSelection: vb5? = null
    @JvmField var mutex: rc3? = null
    @JvmField var savedHelper: hw3? = null
    @JvmField var range: Long = 0L
    @JvmField var label: Byte = 0
    @JvmField var classifier: Any? = null

    override fun b(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = SuggestSelectionCoroutine(selectionRange, completion, helper, text)
        coroutine.classifier = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val classifier = value as TextClassifier
        return (b(completion as Continuation<*>, classifier) as SuggestSelectionCoroutine).v(Unit)
    }

    override fun v(result: Any?): Any? {
        val classifier = this.classifier as TextClassifier?
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val owner: hw3
        val lock: rc3
        val classified: vb5?
        val selectedRange: Long
        if (state.toInt() == 0) {
            no2.Y(result)
            val packed = selectionRange
            val start = wi5.h(packed)
            val end = wi5.g(packed)
            val builder = TextSelection.Request.Builder(text, start, end)
            owner = helper
            val localizedBuilder = builder.setDefaultLocales(owner.c())
            localizedBuilder.setIncludeTextClassification(true)
            // suggestSelection runs synchronously in this coroutine. The request asks for a text
            // classification too, but the returned one can still be null, and that decides the
            // branch below.
            val selection = classifier!!.suggestSelection(localizedBuilder.build())
            selectedRange = no2.q(selection.selectionStartIndex, selection.selectionEndIndex)
            if (selection.textClassification == null) {
                this.classifier = null
                range = selectedRange
                // label is set to 2 before owner.a is called, so if that call suspends, the resume
                // returns the saved range without redoing the request.
                label = 2
                if (owner.a(text, selectedRange, classifier, this) !== suspended) {
                    return wi5.a(selectedRange)
                }
                return suspended
            }
            val textClassification: TextClassification = selection.textClassification!!
            classified = owner.b(text, selectedRange, textClassification)
            lock = owner.e
            this.classifier = null
            classifiedSelection = classified
            mutex = lock
            savedHelper = owner
            range = selectedRange
            label = 1
            // Everything needed after the wait is saved in fields first, because a suspension here
            // resumes in state 1, which reads those fields back.
            if (lock.d(this) === suspended) {
                return suspended
            }
        } else {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    selectedRange = range
                    no2.Y(result)
                    return wi5.a(selectedRange)
                }
                c.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            selectedRange = range
            owner = savedHelper!!
            lock = mutex!!
            classified = classifiedSelection
            no2.Y(result)
        }
        // The finally block makes lock.f(null) run even when setValue throws.
        try {
            owner.g.setValue(classified)
        } finally {
            lock.f(null)
        }
        return wi5.a(selectedRange)
    }
}
