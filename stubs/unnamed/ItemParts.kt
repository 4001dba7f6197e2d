// Stands in for unidentified library types that BoundItem and FeatureKey (and, as a plain type, JavaClassData and SwitchComputable)
// name: an item's configuration, its reader, and the value it creates. No member is called on them.
package unnamed

interface ItemConfig

abstract class ClassLoaderHolder {
    /** (A) As a database request's driver holder (SwitchComputable case 19): the driver. */
    @JvmField var l: Any? = null

    /** As a class's type table: the type with [id]. */
    open fun typeAt(id: Int): TypeProto = throw IndexOutOfBoundsException("no type table")

    /** As a type enhancer: the enhanced type, or null when there is nothing to enhance. */
    open fun enhance(context: EnhancementContext, type: TypeRef, annotations: Collection<*>, owner: Any?, isSupertype: Boolean): TypeRef? = null
}

interface ItemValue

/** The feature half of a FeatureKey (an unidentified library type; no member is called). */
interface FeatureValue
