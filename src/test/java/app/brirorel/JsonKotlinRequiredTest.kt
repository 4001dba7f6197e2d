package app.brirorel

import com.fasterxml.jackson.annotation.JsonProperty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeserializationFeature
import unnamed.DeserializerConfig
import unnamed.FieldMember
import unnamed.KotlinRequiredIntrospector
import unnamed.MethodMember
import unnamed.ParameterMember
import unnamed.ReflectiveConverterFactory
import unnamed.TypeRegistry
import unnamed.TypedHolder
import unnamed.ValueBoxer

/** The JSON mapper's Kotlin module decides which properties are required from Kotlin's nullability, defaults and JsonProperty. */
@RunWith(RobolectricTestRunner::class)
class JsonKotlinRequiredTest {
    class Order(val id: String, val note: String?, @get:JsonProperty(required = true) @field:JsonProperty(required = true) val tag: String?,
                val count: Int, val size: Int = 1)

    @JvmInline
    value class Cents(val amount: Int)

    class Price(val cents: Cents)

    sealed class Shape

    class Circle : Shape()

    private val config = DeserializerConfig()
    private val introspector = KotlinRequiredIntrospector().apply {
        converter = ReflectiveConverterFactory()
        mapper = TypedHolder(0).also { it.value = config }
    }

    private fun getter(name: String) = MethodMember(Order::class.java.getMethod(name))

    private fun field(name: String) = FieldMember().also { it.field = Order::class.java.getDeclaredField(name) }

    private fun parameter(index: Int): ParameterMember {
        val constructor = Order::class.java.constructors.first { it.parameterCount == 5 }
        return ParameterMember(constructor, index, TypeRegistry().typeOf(constructor.parameterTypes[index]))
    }

    @Test
    fun nonNullPropertiesAreRequiredUnlessAnnotatedOtherwise() {
        assertEquals(true, introspector.hasRequiredMarker(getter("getId")))
        assertEquals(false, introspector.hasRequiredMarker(getter("getNote")))
        assertEquals(true, introspector.hasRequiredMarker(getter("getTag")))
        assertEquals(true, introspector.hasRequiredMarker(field("id")))
        assertEquals(false, introspector.hasRequiredMarker(field("note")))
        assertEquals(true, introspector.hasRequiredMarker(field("tag")))
    }

    @Test
    fun aParameterWithADefaultOrAPrimitiveWithoutTheFeatureIsOptional() {
        assertEquals(true, introspector.hasRequiredMarker(parameter(0)))
        assertEquals(false, introspector.hasRequiredMarker(parameter(1)))
        assertEquals(false, introspector.hasRequiredMarker(parameter(3)))
        assertEquals(false, introspector.hasRequiredMarker(parameter(4)))
        config.features.enabled.add(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)
        assertEquals(true, introspector.isRequiredParameter(parameter(3)))
    }

    @Test
    fun aValueClassGetterIsWrittenBoxedAndASealedClassNamesItsSubtypes() {
        val getter = Price::class.java.methods.first { it.name.startsWith("getCents") }
        val converter = introspector.findInjectable(MethodMember(getter)) as ValueBoxer
        assertEquals(Cents(5), converter.box(5))
        val shapes = introspector.findPropertyInfos(unnamed.ClassInjectable(Shape::class.java, TypeRegistry().typeOf(Shape::class.java)))
        assertEquals(listOf(Circle::class.java), shapes!!.map { (it as com.fasterxml.jackson.databind.jsontype.NamedType).type })
    }
}
