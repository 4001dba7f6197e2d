package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FileClassContainer
import unnamed.sc3

/** A top-level function of this file, found through its file facade's container. */
fun facadeHelper(): String = "found"

/** A file facade's container: its functions by name from the facade class, which also owns them (no multifile facade). */
@RunWith(RobolectricTestRunner::class)
class ReflectFileClassTest {
    private fun name(text: String) = object : sc3 {
        override fun b() = text
    }

    @Test
    fun aFacadesFunctionsAreFoundByName() {
        val facade = Class.forName("app.brirorel.ReflectFileClassTestKt")
        val container = FileClassContainer(facade)
        val functions = container.t(name("facadeHelper"))
        assertEquals(listOf("facadeHelper"), functions.map { (it as java.lang.reflect.Method).name })
        assertSame(facade, container.s())
        assertNull(container.q(0))
        assertEquals("file class app.brirorel.ReflectFileClassTestKt", container.toString())
    }
}
