// Stand-in for the UI toolkit's PointerInputEventHandler (androidx.compose.ui.input.pointer, not served): the block a
// pointer-input node runs over its pointer events, called as the compiled code calls it (the node, then the
// continuation it resumes).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
