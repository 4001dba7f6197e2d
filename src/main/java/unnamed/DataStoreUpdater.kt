/*
 * Applies a suspend transform to the held value while holding the Signal, persisting and storing
 * the result only when it differs, and rejects calls once initialization is complete.
 */
package unnamed

class DataStoreUpdater {
    lateinit var mutex: Signal
    lateinit var initializer: Initializer
    lateinit var holder: ValueHolder2
    lateinit var serializer: Serializer

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        mutex.await()
        val result = try {
            if (initializer.initialized) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val oldValue = holder.value
            val newValue = transform(oldValue)
            // Compared against the holder as it is after the transform ran.
            if (newValue != holder.value) {
                serializer.write(newValue, false)
                holder.value = newValue
            }
            holder.value
        } finally {
            // Released in finally so a throwing check, transform or write still frees the Signal
            // for the next caller.
            mutex.resume(null)
        }
        return result
    }
}
