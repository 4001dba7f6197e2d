// Stands in for androidx.datastore's internals (the AAR is not served): the serializer that stores a value, the
// initializer flag, the update actor and its requests, a file's reader and the read result.
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/** Stores a value (datastore's storage connection): [sync] asks for the write to reach the disk before returning. */
interface Serializer {
    fun write(value: Any?, sync: Boolean)
}

/** Whether the store's initialization tasks have all run. */
class Initializer {
    @JvmField var initialized: Boolean = false
}

/** One updateData call waiting in the actor: its transform's outcome completes [ack]. */
class UpdateRequest(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val callerContext: CoroutineContext,
)

/** Runs update requests one at a time against the current value. */
class UpdateActor(private val serializer: Serializer, initial: Any?) {
    @JvmField var value: Any? = initial

    /** Applies [request]'s transform; a changed value is written before it becomes current. */
    suspend fun applyUpdate(request: UpdateRequest, unused: Any?): Any? {
        val newValue = request.transform(value)
        if (newValue != value) {
            serializer.write(newValue, true)
            value = newValue
        }
        return newValue
    }
}

/** What reading the store's file gave; [missing] when there was no file. */
class ReadResult(@JvmField val missing: Boolean, @JvmField val value: Any? = null)

/** The store's file and how its contents are read. */
class FileSource(@JvmField val file: File, private val read: (InputStream) -> Any?) {
    fun readFrom(input: InputStream): ReadResult = ReadResult(false, read(input))

    fun wrapFileNotFound(parent: String?, cause: FileNotFoundException): Throwable =
        IllegalStateException("The directory $parent of the store's file can't be read", cause)
}

/** One transform of the value to run and store (datastore's updateData transaction). */
class TransactionState(
    private val transform: suspend (Any?) -> Any?,
    private val serializer: Serializer,
    private val item: Any?,
    private val initialValue: Any?,
    private val overwrite: Boolean,
    private val completion: Any?,
) {
    suspend fun run(): Any? {
        val newValue = transform(item ?: initialValue)
        if (overwrite || newValue != initialValue) serializer.write(newValue, false)
        return newValue
    }
}

/** Holds the UI's input while a scroll or animation runs (Compose's MutatorMutex owner). */
class InputLock(private val signal: Signal) {
    fun release() = signal.resume(null)
}

/** Waits until input may go on (Compose's MutatorMutex). */
class InputWaiter(private val signal: Signal) {
    suspend fun awaitInput() = signal.await()
}
