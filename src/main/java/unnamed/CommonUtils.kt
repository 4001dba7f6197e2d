package unnamed

object CommonUtils {
    /** The view model's scope (androidx's viewModelScope). */
    @JvmStatic
    fun scopeOf(model: ScreenModel) = model.viewModelScope

    /** The collection's elements in a new array (kotlin's collection toArray). */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> = copyToArray(collection, arrayOfNulls(collection.size))

    /** The collection's elements in [array] if they fit, else in a new array of its type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        val out = if (array.size >= size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var index = 0
        for (element in collection) out[index++] = element
        if (out.size > size) out[size] = null
        return out
    }
}
