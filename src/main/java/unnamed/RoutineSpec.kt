package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The routine editor's state: the name and schedule being edited, filled by [loader] (ResultUpdater kind 1);
 * [snapshot] holds the loaded pair, so that edits can be told apart from it.
 */
class RoutineSpec(@JvmField val loader: RoutineLoader) {
    @JvmField
    val nameState = mutableStateOf<String?>(null)

    @JvmField
    val specState = mutableStateOf<Any?>(null)

    @JvmField
    var details: Any? = null

    /** The description the editor's semantics carry (SwitchLambda case 26). */
    @JvmField
    var b: String? = null

    @JvmField
    var snapshot: Pair<String?, Any?>? = null

    // The row RunQueryHandler.writeRecord binds (id twice, name, schedule, next_run_at, last_run_at, enabled, updated_at):
    // columns that the version-2 routines table (text, hour, minute, days, enabled, created_at) doesn't have. No
    // first-commit code fills them or calls writeRecord: an edited routine has no save path.
    @JvmField var id = 0L
    @JvmField var name: String? = null
    @JvmField var schedule = 0L
    @JvmField var nextRunAt = 0L
    @JvmField var lastRunAt = 0L
    @JvmField var enabled = false
    @JvmField var updatedAt = 0L

    fun currentName(): String? = nameState.value

    fun currentSpec(): Any? = specState.value
}

/** Loads a routine for editing from the database: its task text, schedule and row, or null when it is gone. */
class RoutineLoader(private val dao: RoutineDao) {
    suspend fun loadRoutine(id: Long): RoutineResult? = dao.routine(id)?.let { RoutineResult(it.text, it.schedule, it) }

    /** [loadRoutine] as the editor's job calls it, with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun load(id: Long, continuation: Continuation<*>): Any? =
        suspend { loadRoutine(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
