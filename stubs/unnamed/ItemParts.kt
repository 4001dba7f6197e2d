// Stands in for unidentified library types that BoundItem and FeatureKey (and, as a plain type, JavaClassData and SwitchComputable)
// name: an item's configuration, its reader, and the value it creates. No member is called on them.
package unnamed

interface ItemConfig

interface ClassLoaderHolder

interface ItemValue

/** The feature half of a FeatureKey (an unidentified library type; no member is called). */
interface FeatureValue
