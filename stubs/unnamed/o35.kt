// Stands in for the coroutines library's MutableStateFlow under its short name: h(expect, update)
// is compareAndSet. Java reads it through getValue().
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class o35(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    /** Sets [update] when [expect] is null (no expectation), else compareAndSet. */
    fun k(expect: Any?, update: Any?): Boolean = if (expect == null) { value = update; true } else compareAndSet(expect, update)
}
