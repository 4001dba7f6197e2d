package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClassNode
import unnamed.JavaComponents
import unnamed.JavaContext
import unnamed.LazyJavaClass
import unnamed.LockingStorage
import unnamed.ModuleData
import unnamed.ReflectJavaClass
import unnamed.ScreenSnapshotCollector
import unnamed.TypeArg
import unnamed.TypeRef

open class ReflectBase

class ReflectSub : ReflectBase(), Runnable {
    override fun run() {}
}

/** A class's supertypes, from its metadata or from its Java class; an unresolved one is an error. */
@RunWith(RobolectricTestRunner::class)
class ReflectClassSupertypesTest {
    private val module = ModuleData(LockingStorage())

    private fun names(types: List<*>) = types.map { ((it as TypeRef).typeConstructor().classifier as ClassNode).fqName.asString() }

    private fun javaClass(type: Class<*>): LazyJavaClass {
        val resolver = ScreenSnapshotCollector(12.toByte())
        resolver.service = module
        return LazyJavaClass(JavaContext(JavaComponents(LockingStorage(), module), resolver), ReflectJavaClass(type), null)
    }

    @Test
    fun aDecodedClassesSupertypesComeFromItsTypeTable() {
        module.addClass("a.Base", emptyList(), emptyList())
        val sub = module.addClass("a.Sub", listOf("T"), listOf("a.Base", "kotlin.Any"))
        assertEquals(listOf("a.Base", "kotlin.Any"), names(sub.typeData.getSupertypes()))
        assertEquals("Sub", sub.typeData.toString())

        val broken = module.addClass("a.Broken", emptyList(), listOf("a.Nowhere"))
        val error = assertThrows(IllegalStateException::class.java) { broken.typeData.getSupertypes() }
        assertEquals("Incomplete hierarchy for class Broken, unresolved classes [a.Nowhere]", error.message)
    }

    @Test
    fun aJavaClassesSupertypesAreResolvedAndAnyIsLeftOut() {
        module.addClass(ReflectBase::class.java.name, emptyList(), emptyList())
        module.addClass("java.lang.Runnable", emptyList(), emptyList())
        assertEquals(listOf(ReflectBase::class.java.name, "java.lang.Runnable"), names(javaClass(ReflectSub::class.java).typeData.getSupertypes()))
        assertEquals(listOf("kotlin.Any"), names(javaClass(ReflectBase::class.java).typeData.getSupertypes()))
        assertThrows(IllegalStateException::class.java) { javaClass(java.util.ArrayList::class.java).typeData.getSupertypes() }
    }

    @Test
    fun aJavaCollectionAlsoGetsTheKotlinTypeItPurelyImplements() {
        for (name in listOf("java.util.AbstractList", "java.util.List", "java.util.RandomAccess", "java.lang.Cloneable", "java.io.Serializable")) {
            module.addClass(name, listOf("E").take(if (name.endsWith("List")) 1 else 0), emptyList())
        }
        module.addClass("kotlin.collections.MutableList", listOf("E"), emptyList())
        val supertypes = javaClass(java.util.ArrayList::class.java).typeData.getSupertypes()
        assertEquals("kotlin.collections.MutableList", names(supertypes).last())
        val argument = ((supertypes.last() as unnamed.SimpleType).arguments.single() as TypeArg).type
        assertEquals("E", argument.typeConstructor().toString())
        assertTrue(names(supertypes).containsAll(listOf("java.util.AbstractList", "java.util.List")))
    }
}
