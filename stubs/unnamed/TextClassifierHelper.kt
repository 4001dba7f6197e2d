// Stands in for the UI toolkit's text-classification helper of a text field's selection (hw3) and the
// classified selection it keeps (vb5): it classifies a selected range with the platform TextClassifier and
// keeps the result in a state, under its lock. No selection toolbar shows it here.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A selected range of a text and the platform's classification of it. */
class vb5(@JvmField val text: CharSequence, @JvmField val range: Long, @JvmField val classification: TextClassification)

class hw3(private val locales: LocaleList = LocaleList.getDefault()) {
    /** The lock the classified selection is set under. */
    @JvmField val e = rc3()

    /** The last classified selection (null until one is classified). */
    @JvmField val g: MutableState<vb5?> = mutableStateOf(null)

    /** The locales a classification request is made for. */
    fun c(): LocaleList = locales

    fun b(text: CharSequence, range: Long, classification: TextClassification): vb5 = vb5(text, range, classification)

    /** Classifies [range] of [text] and keeps it; the caller's continuation is handed in by hand. */
    @Suppress("UNCHECKED_CAST")
    fun a(text: CharSequence, range: Long, classifier: TextClassifier, continuation: Any?): Any? =
        (suspend { classify(text, range, classifier) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, wi5.h(range), wi5.i(range)).setDefaultLocales(c()).build()
        val classified = b(text, range, classifier.classifyText(request))
        e.d()
        try {
            g.value = classified
        } finally {
            e.f(null)
        }
    }
}
