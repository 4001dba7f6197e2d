package app.brirorel

import java.math.BigInteger
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UtilityHelpers
import unnamed.de5
import unnamed.wi5

/** UtilityHelpers' transform multiplication and its text replacement. */
@RunWith(RobolectricTestRunner::class)
class HubsUtilityHelpersTest {
    @Test
    fun transformProductsEqualTheSchoolbookOnes() {
        val random = Random(7)
        val a = BigInteger(50_000, random)
        val b = BigInteger(41_000, random).negate()
        // Two operands past 33220 bits go through the transform; one operand twice through the squaring path.
        assertEquals(a.multiply(b), UtilityHelpers.multiplyBig(a, b))
        assertEquals(a.multiply(a), UtilityHelpers.multiplyBig(a, a))
    }

    @Test
    fun replacingTextEditsOnlyTheDifferingMiddleAndPutsTheCursorAfterIt() {
        val buffer = de5("hello world")
        UtilityHelpers.replaceText(buffer, 5, 0, "help!")
        assertEquals("help! world", buffer.n.toString())
        assertEquals(5, wi5.f(buffer.selection))
        assertEquals(5, wi5.g(buffer.selection))
    }
}
