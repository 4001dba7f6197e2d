// Stands in for the HTTP API SDK's base serializer: a Jackson StdSerializer made from a KClass.
package unnamed

import com.fasterxml.jackson.databind.ser.std.StdSerializer
import kotlin.reflect.KClass

abstract class SerializerBase<T : Any>(type: KClass<T>) : StdSerializer<T>(type.java)
