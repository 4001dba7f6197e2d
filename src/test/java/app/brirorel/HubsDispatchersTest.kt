package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.graphics.Typeface
import org.junit.Assert.assertSame
import unnamed.ActionDispatcher
import unnamed.ErrorDescriptor
import unnamed.FontCache
import unnamed.FontLoader
import unnamed.FontSynthesisSpec
import unnamed.FontWeightSpec
import unnamed.GenericFontFamilies
import unnamed.JacksonVersion
import unnamed.LambdaDispatcher
import unnamed.TypefaceResolver
import unnamed.WeightMapper
import unnamed.WeightSpec

/** The merged dispatchers' jobs (ActionDispatcher, CaseDispatcher...). */
@RunWith(RobolectricTestRunner::class)
class HubsDispatchersTest {
    /** ClientBuilder2 lists each incompatible Jackson module found at run time through ActionDispatcher 20. */
    @Test
    fun anIncompatibleJacksonModuleIsListedByItsCoordinatesAndReason() {
        val version = JacksonVersion("com.fasterxml.jackson.core", "jackson-databind", 2, 12, 9)
        assertEquals(
            "- `com.fasterxml.jackson.core:jackson-databind:2.12.9` (minor version too low)",
            ActionDispatcher(20).invoke(ErrorDescriptor(version, "minor version too low")),
        )
    }

    /** LambdaDispatcher 0 resolves a typeface through its resolver's loader: the family at the weight and style, from its cache. */
    @Test
    fun aTypefaceRequestIsResolvedThroughTheLoader() {
        val loader = FontLoader().apply {
            fontMapper = WeightMapper()
            fontCache = FontCache()
        }
        val resolve = LambdaDispatcher(0).apply { receiver = TypefaceResolver(loader) }
        val typeface = resolve.dispatch(GenericFontFamilies.SERIF, WeightSpec(700), FontWeightSpec(1), FontSynthesisSpec(0)) as Typeface
        assertEquals(Typeface.BOLD_ITALIC, typeface.style)
        assertSame(typeface, loader.getFont(GenericFontFamilies.SERIF, WeightSpec(700), 1, 0).typeface)
    }
}
