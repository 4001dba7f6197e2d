// Stands in for Room's table version flow (not served): one counter per table id, raised on each change.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TableVersions(private val kind: Byte) {
    lateinit var versions: MutableStateFlow<IntArray>

    /** Raises the counter of each id in [ids]; collectors see a new array. */
    fun increment(ids: Collection<Int>) {
        if (ids.isEmpty()) return
        val next = versions.value.copyOf()
        for (id in ids) next[id]++
        versions.value = next
    }
}
