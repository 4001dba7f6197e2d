/*
 * Runs one of seven resumable coroutine bodies chosen by kind, each keeping its progress in label
 * so v can be called again after it returned COROUTINE_SUSPENDED. k makes a fresh copy through b
 * with the given completion and starts it by calling v with Unit. Kind 0 runs the view model's
 * composer and then its messages, 1 awaits a tool-call handler and resets its state to Idle, and 2
 * collects a flow. Kind 3 loops refreshing a Magnifier, 4 and 5 hand off to a node, and any other
 * kind pastes clipboard text into a text field. For that paste, styled spans are rebuilt from
 * Base64 parcel data by parseSpanStyle.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.lang.invoke.VarHandle
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClipboardPasteRoutine(
    val target: Any,
    completion: Continuation?,
    val kind: Byte,
) : w85(2, completion), oq1 {
    /**
     * Resume point: 0 on first entry, then 1 or 2 depending on which step was started last; each
     * branch reads it to skip steps already done.
     */
    var label: Byte = 0

    /**
     * Copies the routine for the same target with a new completion; the value argument is not
     * used, and any kind outside 0 to 5 becomes 6, so an unknown kind runs the clipboard branch.
     */
    override fun b(
        completion: Continuation?,
        value: Any?,
    ): Continuation =
        when (kind.toInt()) {
            0 -> ClipboardPasteRoutine(target, completion, 0)
            1 -> ClipboardPasteRoutine(target, completion, 1)
            2 -> ClipboardPasteRoutine(target, completion, 2)
            3 -> ClipboardPasteRoutine(target, completion, 3)
            4 -> ClipboardPasteRoutine(target, completion, 4)
            5 -> ClipboardPasteRoutine(target, completion, 5)
            else -> ClipboardPasteRoutine(target, completion, 6)
        }

    override fun k(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val routine =
            b(
                completion as Continuation?,
                scope,
            ) as ClipboardPasteRoutine
        // For kind 3 the body is still started, but whatever v returns is dropped and the caller
        // always sees COROUTINE_SUSPENDED.
        if (kind.toInt() == 3) {
            // this routine loops forever and never produces a value
            routine.v(Unit)
            return COROUTINE_SUSPENDED
        }
        return routine.v(Unit)
    }

    override fun v(result: Any?): Any? {
        // Every branch first passes result to no2.Y, then uses label to continue after its last
        // suspension.
        when (kind.toInt()) {
            0 -> {
                val viewModel = target as ChatViewModel
                no2.Y(result)
                // Label 2 means messages.run was already started and has now finished, so the
                // resume just completes.
                if (label == 2.toByte()) {
                    return Unit
                }
                // Label is set to 1 before composer.run so that a resume skips it; with label 1
                // control falls through to messages.run, keeping the two calls in order.
                if (label == 0.toByte()) {
                    label = 1
                    if (viewModel.composer.run(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

                label = 2
                return if (viewModel.messages.run(this) ===
                    COROUTINE_SUSPENDED
                ) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                val handler = target as ToolCallHandler
                no2.Y(result)
                // Labels 0 and 1 still have work: ready.a is awaited first, then job.i(null) is
                // called and worker.n awaited; with label 2 only the state reset remains.
                if (label != 2.toByte()) {
                    if (label == 0.toByte()) {
                        label = 1
                        if (handler.ready.a(this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Reached only after ready.a has completed, either directly or on a resume
                    // with label 1, and before worker.n starts.
                    handler.job.i(null)
                    label = 2
                    if (handler.worker.n(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val state = handler.state
                // The state becomes ToolCallState.Idle only after worker.n has completed, on
                // either the direct or the resumed path.
                state.k(null, ToolCallState.Idle)
                return Unit
            }

            2 -> {
                val source = target as fy0
                no2.Y(result)
                if (label == 2.toByte()) {
                    return Unit
                }
                if (label == 0.toByte()) {
                    label = 1
                    // Collection is not set up until A on source.s.m completes; a resume with
                    // label 1 skips straight to building the flow.
                    val awaited =
                        (source.s.m as kj0).A(this)
                    if (awaited ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val flow =
                    ww.p(
                        source.b().labeler,
                        -1,
                    )
                // The collector gets source as its target, and the store-store fence keeps that
                // write ordered before the stores that follow, including handing the collector to
                // flow.a.
                val collector = ActionCoroutine(5)
                collector.target = source
                VarHandle.storeStoreFence()
                label = 2
                return if (flow.a(
                        collector,
                        this,
                    ) === COROUTINE_SUSPENDED
                ) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            3 -> {
                val node = target as i13
                no2.Y(result)
                // A resume from the cp2.z wait (label 2) refreshes the Magnifier first, matching
                // the in-loop refresh done when cp2.z does not suspend.
                if (label == 2.toByte()) {
                    node.K?.let { (it.m as Magnifier).update() }
                }
                // With label 1 the channel.t wait has just finished, so the initial wait is
                // skipped and the loop starts directly.
                if (label != 1.toByte()) {
                    val channel = node.P
                    if (channel != null) {
                        label = 1
                        if (channel.t(this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each pass, while node.K is set, waits on cp2.z with an Invokable(28) and
                // refreshes the Magnifier, then waits on node.P when it is not null; the loop has
                // no exit, so the body ends only by suspending.
                while (true) {
                    if (node.K != null) {
                        val callback = Invokable(28)
                        label = 2
                        if (cp2.z(
                                callback,
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }

                        node.K?.let { (it.m as Magnifier).update() }
                    }

                    val channel = node.P
                    if (channel != null) {
                        label = 1
                        if (channel.t(this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            4 -> {
                no2.Y(result)
                // Any label other than 0 means h1 or i1 was already started, so a resume only
                // returns Unit.
                if (label != 0.toByte()) {
                    return Unit
                }
                val node = target as r54
                // node.B chooses i1 when true and h1 when false; labels 1 and 2 only record which
                // one was started.
                return if (!node.B) {
                    label = 1
                    if (node.h1(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                } else {
                    label = 2
                    if (node.i1(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }

            5 -> {
                val node = target as c95
                no2.Y(result)
                // Only the first entry invokes the pointer handler with the node and this
                // continuation; a resume after it suspended (label 2) returns Unit.
                if (label == 0.toByte()) {
                    val handler: PointerInputEventHandler = node.B
                    label = 2
                    return if (handler.invoke(
                            node,
                            this,
                        ) === COROUTINE_SUSPENDED
                    ) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }

                return Unit
            }

            else -> {
                val manager = target as sg5
                no2.Y(result)
                // pasted is the clipboard text as ng: plain for unstyled text, or text plus style
                // ranges rebuilt from annotations. It is null when there is no clip, no first item
                // or no text, and the routine then does nothing.
                val pasted: ng? =
                    if (label == 2.toByte()) {
                        result as ng?
                    } else {
                        val clip =
                            if (label == 1.toByte()) {
                                result as se0?
                            } else {
                                // If manager.h is null the routine returns Unit without reading
                                // the clipboard.
                                val clipboard = manager.h ?: return Unit
                                label = 1
                                val primaryClip =
                                    (
                                        clipboard as m8
                                    ).a
                                        .O()
                                        .primaryClip
                                // A missing primary clip yields null, and the elvis operator after
                                // this block ends the routine.
                                primaryClip?.let { se0(it) }
                            } ?: return Unit
                        label = 2
                        // Only the first item's text is used; an item without text leaves pasted
                        // null.
                        clip.a.getItemAt(0)?.text?.let { text ->
                            var annotated: ng
                            // A plain CharSequence has no spans to read, so it is wrapped as is.
                            if (text !is Spanned) {
                                annotated = ng(text.toString())
                            } else {
                                val spanned = text as Spanned
                                val spans =
                                    spanned.getSpans(
                                        0,
                                        spanned.length,
                                        Annotation::class.java,
                                    )
                                val list = ArrayList<mg>()
                                for (annotation in spans) {
                                    // Only Annotation spans with this exact key carry style data;
                                    // all other annotations are ignored. Each value is decoded
                                    // from Base64 (flag 0, the default mode) into a fresh Parcel.
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        val spanStart = spanned.getSpanStart(annotation)
                                        val spanEnd = spanned.getSpanEnd(annotation)
                                        val value = annotation.value
                                        // decoder.a is pointed at this parcel before parsing,
                                        // because parseSpanStyle mixes decoder calls with direct
                                        // reads on the same parcel.
                                        val decoder = gz0()
                                        val parcel =
                                            Parcel.obtain().apply {
                                                decoder.a = this
                                                val bs = Base64.decode(value, 0)
                                                unmarshall(bs, 0, bs.size)
                                                // unmarshall leaves the position at the end of the
                                                // data, so it is reset to 0 for parsing to start at
                                                // the first byte.
                                                setDataPosition(0)
                                                VarHandle.storeStoreFence()
                                            }
                                        list.add(
                                            mg(
                                                spanStart,
                                                spanEnd,
                                                parseSpanStyle(parcel, decoder),
                                            ),
                                        )
                                    }
                                }

                                // An empty range list is passed as null rather than as an empty
                                // list, for example when every annotation had a different key.
                                annotated =
                                    ng(
                                        list.takeIf { !it.isEmpty() },
                                        text.toString(),
                                    )
                            }
                            annotated
                        }
                    }

                // Pasting needs both a non-null pasted value and manager.h() returning true. The
                // new text is built in two lg passes: yr2.q's result plus pasted, then that result
                // plus yr2.p's result.
                if (pasted != null && manager.h() == true) {
                    val textBefore =
                        yr2.q(
                            manager.l(),
                            manager.l().a.m.length,
                        )
                    val firstBuilder =
                        lg(textBefore)
                    firstBuilder.a(pasted)

                    val withPaste = firstBuilder.c()
                    val textAfter =
                        yr2.p(
                            manager.l(),
                            manager.l().a.m.length,
                        )
                    val secondBuilder =
                        lg(withPaste)
                    secondBuilder.a(textAfter)

                    val newText = secondBuilder.c()
                    val selectionStart =
                        wi5.h(
                            manager.l().b,
                        )
                    // The caret lands right after the pasted text: with wi5.h giving 4 and a
                    // 6-character paste, start and end are both 10.
                    val cursor = pasted.m.length + selectionStart
                    val newValue =
                        sg5.b(
                            newText,
                            no2.q(cursor, cursor),
                        )
                    // The new value is stored first; manager.r(cv1.None) and setting manager.a.e
                    // follow only on this paste path.
                    manager.c.n(newValue)
                    manager.r(cv1.None)
                    manager.a.e = true
                }
                return Unit
            }
        }
    }

    /**
     * Reads a tagged stream in which each record is a tag byte followed by its payload, and a
     * later record with the same tag overwrites an earlier one. The loop needs at least 2 bytes
     * left, so a lone trailing byte is never read. A size check that fails breaks out of the whole
     * while loop, keeping the fields read so far. Unknown tags consume only their tag byte, and
     * tag 6 reads a string with no size check.
     */
    private fun parseSpanStyle(
        parcel: Parcel,
        decoder: gz0,
    ): w15 {
        val colorSpace = ji0.u
        var color = ww.b(0.0f, 0.0f, 0.0f, 0.0f, colorSpace)
        var fontSize = bq2.z()
        var letterSpacing = bq2.z()
        var background = ww.b(0.0f, 0.0f, 0.0f, 0.0f, colorSpace)
        var fontWeight: vn1? = null
        var fontStyle: tn1? = null
        var fontSynthesis: un1? = null
        var fontFeatureSettings: String? = null
        var baselineShift = null as hr?
        var geometricTransform = null as bi5?
        var decoration = null as oc5?
        var shadow = null as qv4?
        while (parcel.dataAvail() > 1) {
            // Sizes checked per tag: 8 for colors, 5 for decoder.b values, 4 for one int or float,
            // 8 for two floats, and 20 for a shadow (an 8-byte color plus three floats).
            when (parcel.readByte().toInt()) {
                1 -> {
                    if (parcel.dataAvail() < 8) break
                    color = decoder.a()
                }
                2 -> {
                    if (parcel.dataAvail() < 5) break
                    fontSize = decoder.b()
                }
                3 -> {
                    if (parcel.dataAvail() < 4) break
                    fontWeight = vn1(parcel.readInt())
                }
                4 -> {
                    if (parcel.dataAvail() < 1) break
                    fontStyle =
                        tn1.a(
                            when (parcel.readByte().toInt()) {
                                1 -> 1
                                else -> 0
                            },
                        )
                }
                5 -> {
                    if (parcel.dataAvail() < 1) break
                    fontSynthesis =
                        un1.a(
                            when (parcel.readByte().toInt()) {
                                0 -> 0
                                1 -> 65535
                                2 -> 1
                                3 -> 2
                                else -> 0
                            },
                        )
                }
                6 -> {
                    fontFeatureSettings = parcel.readString()
                }
                7 -> {
                    if (parcel.dataAvail() < 5) break
                    letterSpacing = decoder.b()
                }
                8 -> {
                    if (parcel.dataAvail() < 4) break
                    baselineShift =
                        hr().apply {
                            a = parcel.readFloat()
                            VarHandle.storeStoreFence()
                        }
                }
                9 -> {
                    if (parcel.dataAvail() < 8) break
                    val readFloat = parcel.readFloat()
                    val readFloat2 = parcel.readFloat()
                    geometricTransform = bi5(readFloat, readFloat2)
                }
                10 -> {
                    if (parcel.dataAvail() < 8) break
                    background = decoder.a()
                }
                11 -> {
                    if (parcel.dataAvail() < 4) break
                    val flags = parcel.readInt()
                    // Bit 1 and bit 0 pick the decoration: flags 3 ORs the a masks of oc5.d and
                    // oc5.c into a new oc5, 2 gives oc5.d, 1 gives oc5.c, and 0 gives oc5.b.
                    val highFlag = (flags and 2) != 0
                    val lowFlag = (flags and 1) != 0
                    val into = oc5.c
                    decoration =
                        when {
                            highFlag ->
                                if (lowFlag) {
                                    var mask = 0
                                    for (part in listOf(oc5.d, into)) {
                                        mask = mask or part.a
                                    }
                                    oc5(mask)
                                } else {
                                    oc5.d
                                }

                            lowFlag -> into
                            else -> oc5.b
                        }
                }
                12 -> {
                    if (parcel.dataAvail() < 20) break
                    val shadowColor = decoder.a()
                    val offsetX = parcel.readFloat()
                    val offsetY = parcel.readFloat()
                    // both offsets packed into one long, x in the high half
                    val offset =
                        (offsetX.toRawBits().toLong() shl 32) or
                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                    val blurRadius = parcel.readFloat()
                    shadow =
                        qv4(
                            shadowColor,
                            offset,
                            blurRadius,
                        )
                }
                else -> {}
            }
        }
        // Tags that never appear keep their defaults: zero-component colors in ji0.u, bq2.z()
        // sizes, or null. Two argument slots are always null, and 49152 is always passed last.
        return w15(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            null,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            geometricTransform,
            null,
            background,
            decoration,
            shadow,
            49152,
        )
    }
}
