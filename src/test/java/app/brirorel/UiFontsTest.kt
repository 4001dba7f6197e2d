package app.brirorel

import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FontCache
import unnamed.FontLoader
import unnamed.GenericFontFamilies
import unnamed.WeightMapper
import unnamed.WeightSpec

/** The UI toolkit stand-in's font loading: a family at a weight loads once and is then served from the cache. */
@RunWith(RobolectricTestRunner::class)
class UiFontsTest {
    @Test
    fun aMappedWeightLoadsTheFamilyOnceAndTheCacheServesIt() {
        val loader = FontLoader().apply {
            fontMapper = WeightMapper(300)
            fontCache = FontCache()
        }
        val first = loader.getFont(GenericFontFamilies.SERIF, WeightSpec(400), 0, 0)
        assertEquals(Typeface.BOLD, first.typeface.style)
        assertSame(first, loader.getFont(GenericFontFamilies.SERIF, WeightSpec(400), 0, 0))
    }
}
