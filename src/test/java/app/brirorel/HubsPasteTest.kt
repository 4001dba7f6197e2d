package app.brirorel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ClipboardPasteRoutine
import unnamed.HandleState
import unnamed.m8
import unnamed.ng
import unnamed.sg5
import unnamed.wi5

/** Pasting into a text field: the clip's text goes in at the selection, with the styles its annotations encode. */
@RunWith(RobolectricTestRunner::class)
class HubsPasteTest {
    private val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private inner class Field(text: String, selection: Long) : sg5 {
        var value = sg5.Value(ng(text), selection)
        var handles: HandleState? = null
        override fun l() = value
        override fun h() = true
        override val f: Any? = null
        override val c = object : sg5.ValueSink {
            override fun n(value: sg5.Value) {
                this@Field.value = value
            }
        }
        override fun r(state: HandleState) {
            handles = state
        }
        override val a = object : sg5.Flags {
            override var e = false
        }
        override val h: Any? = object : m8 {
            override fun a(entry: Any?) {}
            override val a = object : m8.Native {
                override fun O() = clipboard
            }
        }
    }

    private fun paste(field: Field) = ClipboardPasteRoutine(field, null, 6).k(null, null)

    @Test
    fun plainTextGoesInAtTheSelectionAndTheCursorFollowsIt() {
        clipboard.setPrimaryClip(ClipData.newPlainText("clip", "XYZ"))
        val field = Field("abcdefg", unnamed.no2.q(4, 6))
        paste(field)
        assertEquals("abcdXYZg", field.value.a.m)
        assertEquals(7, wi5.h(field.value.b))
        assertEquals(HandleState.None, field.handles)
        assertTrue(field.a.e)
        assertNull(field.value.a.spans)
    }

    @Test
    fun encodedStylesComeBackAsSpans() {
        val parcel = Parcel.obtain()
        parcel.writeByte(1)
        parcel.writeLong(0x11223344L)
        parcel.writeByte(3)
        parcel.writeInt(700)
        parcel.writeByte(11)
        parcel.writeInt(3)
        val encoded = Base64.encodeToString(parcel.marshall(), 0)
        parcel.recycle()
        val text = SpannableString("bold")
        text.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(Annotation("other", "x"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clipboard.setPrimaryClip(ClipData.newPlainText("clip", text))

        val field = Field("> ", unnamed.no2.q(2, 2))
        paste(field)
        assertEquals("> bold", field.value.a.m)
        val span = field.value.a.spans!!.single()
        assertEquals(3, span.a)
        assertEquals(5, span.b)
        assertEquals(0x11223344L, span.c.color)
        assertEquals(700, span.c.fontWeight!!.weight)
        assertEquals(3, span.c.textDecoration!!.flags)
        assertNull(span.c.fontStyle)
    }
}
