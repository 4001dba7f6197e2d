// Stands in for unidentified library types that BoundItem and FeatureKey (and, as a plain type, JavaClassData and SwitchComputable)
// name: an item's configuration, its reader, and the value it creates. No member is called on them.
package unnamed

interface ItemConfig

interface ClassLoaderHolder {
    /** As a class's type table: the type with [id]. */
    fun typeAt(id: Int): TypeProto = throw IndexOutOfBoundsException("no type table")

    /** As a type enhancer: the enhanced type, or null when there is nothing to enhance. */
    fun enhance(context: EnhancementContext, type: TypeRef, annotations: Collection<*>, owner: Any?, isSupertype: Boolean): TypeRef? = null
}

interface ItemValue

/** The feature half of a FeatureKey (an unidentified library type; no member is called). */
interface FeatureValue
