/*
 * Three independent suspend helpers: applying an update request, reading a file with a fallback,
 * and waiting for input under a mode-dependent timeout.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun UpdateActor.handleUpdate(request: UpdateRequest): Boolean {
    // Any failure from applyUpdate, cancellation included, completes ack exceptionally; returns
    // false if ack was already completed.
    return request.ack.completeWith(
        runCatching {
            withContext(request.callerContext + coroutineContext) {
                applyUpdate(request, null)
            }
        }
    )
}

internal suspend fun FileSource.readFileOrDefault(): ReadResult {
    try {
        return FileInputStream(file).use { readFrom(it) }
    } catch (e: FileNotFoundException) {
        // A not-found error while the file exists is retried once; if the file is absent,
        // ReadResult(true) is returned.
        if (file.exists()) {
            try {
                return FileInputStream(file).use { readFrom(it) }
            } catch (ex: Exception) {
                throw if (ex is FileNotFoundException) wrapFileNotFound(file.parent, ex) else ex
            }
        }
        return ReadResult(true)
    }
}

suspend fun InputWaiter.runWithInput(
    mode: InputMode,
    lock: InputLock
) {
    try {
        if (mode == InputMode.UserInput) {
            awaitInput()
        } else {
            // Other modes give up after 1500 ms with TimeoutCancellationException; the finally
            // still runs.
            withTimeout(1500L) { awaitInput() }
        }
    } finally {
        if (mode != InputMode.PreventUserInput) {
            lock.release()
        }
    }
}
