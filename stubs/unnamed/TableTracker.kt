// Stands in for Room's TriggerBasedInvalidationTracker (not served): temp triggers mark changed tables in
// room_table_modification_log; refresh reads and clears the marks, raises the table versions and reports the names.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TableTracker : TriggerInvalidationTracker() {
    lateinit var database: RoomDatabase
    lateinit var viewTables: MutableMap<String, Set<String>>
    lateinit var onInvalidated: (Set<String>) -> Unit
    lateinit var pendingRefresh: AtomicBoolean
    lateinit var onAllowRefresh: () -> Boolean
    lateinit var tableIdLookup: MutableMap<String, Int>
    lateinit var tablesNames: Array<String?>

    /** observerCounts: observers per table id; observedStates: whether its triggers are in place; syncLock guards trigger sync. */
    lateinit var tableStates: ArrayLockState
    lateinit var tableVersions: TableVersions

    /** The ids of [names] (views stand for their tables); an unknown name throws. */
    fun tableIds(names: Array<String>): IntArray {
        val expanded = LinkedHashSet<String>()
        for (name in names) {
            val lower = name.lowercase()
            val view = viewTables.entries.firstOrNull { it.key.lowercase() == lower }
            if (view != null) view.value.forEach { expanded.add(it.lowercase()) } else expanded.add(lower)
        }
        return expanded.map { tableIdLookup[it] ?: throw IllegalArgumentException("There is no table with name $it") }.toIntArray()
    }

    /** Counts one more (or one fewer) observer of each id; true when a table's triggers must change. */
    fun countObservers(ids: IntArray, delta: Int): Boolean {
        val states = tableStates
        states.lock.lock()
        try {
            var changed = false
            for (id in ids) {
                val before = states.observerCounts[id]
                states.observerCounts[id] = before + delta
                if ((before == 0L) != (before + delta == 0L)) changed = true
            }
            return changed
        } finally {
            states.lock.unlock()
        }
    }

    /** Creates the triggers of observed tables and drops those of tables nobody observes any more. */
    fun syncTriggers() {
        if (!openState.isOpen || !database.isOpen) return
        val states = tableStates
        states.syncLock.lock()
        try {
            states.lock.lock()
            val wanted = try { BooleanArray(tablesNames.size) { states.observerCounts[it] > 0 } } finally { states.lock.unlock() }
            if (wanted.contentEquals(states.observedStates)) return
            database.runWithoutRefresh { connection ->
                for (id in tablesNames.indices) {
                    if (wanted[id] == states.observedStates[id]) continue
                    if (wanted[id]) startTracking(connection, id) else stopTracking(connection, id)
                    states.observedStates[id] = wanted[id]
                }
            }
        } finally {
            states.syncLock.unlock()
        }
    }

    private fun triggerName(id: Int, operation: String) = "`room_table_modification_trigger_${tablesNames[id]}_$operation`"

    private fun startTracking(connection: SqliteDatabase, id: Int) {
        connection.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES($id, 0)")
        val temp = if (useTempTable) "TEMP" else ""
        for (operation in OPERATIONS) {
            connection.execSQL(
                "CREATE $temp TRIGGER IF NOT EXISTS ${triggerName(id, operation)} AFTER $operation ON `${tablesNames[id]}` BEGIN " +
                    "UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END"
            )
        }
    }

    private fun stopTracking(connection: SqliteDatabase, id: Int) {
        for (operation in OPERATIONS) connection.execSQL("DROP TRIGGER IF EXISTS ${triggerName(id, operation)}")
    }

    /** Reads and clears the change marks; raises the versions and reports the changed tables. */
    fun refresh() {
        if (!openState.isOpen || !onAllowRefresh()) return
        val changed = database.runWithoutRefresh { connection ->
            val ids = ArrayList<Int>()
            connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use {
                while (it.step()) ids.add(it.getLong(0).toInt())
            }
            if (ids.isNotEmpty()) connection.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            ids
        }
        if (changed.isEmpty()) return
        tableVersions.increment(changed)
        onInvalidated(changed.mapNotNull { tablesNames[it] }.toSet())
    }

    /** The changed ones among [names] after each refresh that touches them (all of them first, when [emitInitialState]). */
    fun createFlow(names: Array<String>, emitInitialState: Boolean): Flow<Set<String>> = flow {
        val ids = tableIds(names)
        if (countObservers(ids, 1)) syncTriggers()
        try {
            val filter = ChangedKeyFilter()
            filter.holder = Ref.ObjectRef()
            filter.matched = emitInitialState
            filter.collector = this
            filter.keys = Array(ids.size) { tablesNames[ids[it]]!! }
            filter.indices = ids
            tableVersions.versions.collect(filter)
        } finally {
            if (countObservers(ids, -1)) syncTriggers()
        }
    }

    private companion object {
        val OPERATIONS = arrayOf("INSERT", "UPDATE", "DELETE")
    }
}
