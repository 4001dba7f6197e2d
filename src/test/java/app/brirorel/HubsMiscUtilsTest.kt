package app.brirorel

import java.nio.charset.StandardCharsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.parseCharsetFromContentType

/** MiscUtilsKt's charset of an HTTP response (SwitchComputable decodes response bodies with it). */
@RunWith(RobolectricTestRunner::class)
class HubsMiscUtilsTest {
    @Test
    fun aResponseCharsetComesFromTheContentTypeParameters() {
        assertEquals(StandardCharsets.ISO_8859_1, parseCharsetFromContentType("text/plain; Charset=\"ISO-8859-1\""))
        assertNull(parseCharsetFromContentType("text/plain; charset=no-such-set"))
        assertNull(parseCharsetFromContentType("charset=utf-8"))
    }
}
