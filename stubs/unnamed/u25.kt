// Stands in for kotlinx.coroutines' Job under its obfuscated name: the served Job that a launch
// gave, with its cancel called as c(cause).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class u25(job: Job) : Job by job {
    fun c(cause: CancellationException?) = cancel(cause)
}
