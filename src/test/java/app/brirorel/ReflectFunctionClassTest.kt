package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FunctionClassDescriptorFactory
import unnamed.KFunctionKind
import unnamed.PackageFqName
import unnamed.ResolutionContext
import unnamed.Scope
import unnamed.TypeParameter
import unnamed.ar1
import unnamed.lz2
import unnamed.o36
import unnamed.x83

/** Built-in function classes made on demand from a class name: kind, arity and type parameters. */
@RunWith(RobolectricTestRunner::class)
class ReflectFunctionClassTest {
    private val reflect = PackageFqName("kotlin.reflect")
    private val fragment = TypeParameter(null, o36.INVARIANT, Scope.of("kotlin.reflect"), 0)
    private val builtIns = lz2(true)
    private val factory = FunctionClassDescriptorFactory(builtIns, x83 { listOf("other", fragment) })

    @Test
    fun aFunctionClassIsBuiltWithItsParameters() {
        val made = factory.resolveEntry(ResolutionContext(reflect, Scope.of("KFunction2"), false, builtIns)) as ar1
        assertEquals("KFunction2", made.name.asString())
        assertSame(KFunctionKind, made.r)
        assertEquals(2, made.s)
        assertSame(fragment, made.q)
        val parameters = made.v!!.map { it as TypeParameter }
        assertEquals(listOf("P1", "P2", "R"), parameters.map { it.name.asString() })
        assertEquals(listOf(o36.IN_VARIANCE, o36.IN_VARIANCE, o36.OUT_VARIANCE), parameters.map { it.variance })
        assertEquals(listOf(0, 1, 2), parameters.map { it.index })
    }

    @Test
    fun onlyFunctionNamesOfTheirOwnPackageInTheBuiltInsModuleResolve() {
        assertTrue(factory.matches(reflect, Scope.of("KSuspendFunction0")))
        assertFalse(factory.matches(reflect, Scope.of("Function1")))
        assertFalse(factory.matches(PackageFqName("kotlin"), Scope.of("Function1x")))
        assertNull(factory.resolveEntry(ResolutionContext(reflect, Scope.of("KFunction2"), false, lz2(false))))
        assertNull(factory.resolveEntry(ResolutionContext(reflect, Scope.of("KFunction2"), true, builtIns)))
        assertTrue(factory.queryItems(reflect).isEmpty())
    }
}
