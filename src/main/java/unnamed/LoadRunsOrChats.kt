package unnamed

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Kind 0 watches the "runs" and "run_steps" tables for an id, any other kind the "chats" table.
class LoadRunsOrChats(private val controller: SearchInputController, private val kind: Byte) :
    suspend (ck1, Any?) -> Unit {

    override suspend operator fun invoke(collector: ck1, value: Any?) {
        if (kind.toInt() == 0) {
            // Throws ClassCastException unless value is null or a Long.
            val lId = value as Long?
            val process: bk1
            // With no id no table is observed; the dispatcher carries EmptyCollections.list
            // instead of a query.
            if (lId == null) {
                val bj2 = SuspendCallDispatcher(3)
                bj2.function = EmptyCollections.list
                process = bj2
            } else {
                val id = lId
                val databaseProvider1 = controller.repository.databaseProvider
                val appDatabase: AppDatabase = databaseProvider1.database
                // The second observation names both run_steps and runs; combine joins it
                // with this runs-only one.
                val tablesObservable = Objects2.observe(appDatabase, arrayOf("runs"), DatabaseQueryTask(id, 10))
                val databaseProvider2: AppDatabase = databaseProvider1.database
                val obj3 = Objects2.observe(
                    databaseProvider2,
                    arrayOf("run_steps", "runs"),
                    DatabaseQueryTask(id, 9)
                )
                val bj2 = combine(tablesObservable, obj3, ::runsWithSteps)
                process = bj2
            }
            collector.emitAll(process)
        } else {
            // Same cast rule as above: anything but null or a Long throws.
            val lId = value as Long?
            val databaseProvider = controller.repository
            val sus: SuspendCallDispatcher
            if (lId == null) {
                val bj2 = SuspendCallDispatcher(3)
                // With no id the dispatcher carries null in place of a chats query.
                bj2.function = null
                sus = bj2
            } else {
                val id = lId
                val databaseProvider1 = databaseProvider.databaseProvider
                val query = Objects2.observe(databaseProvider1.database, arrayOf("chats"), DatabaseQueryTask(id, 8))
                val bj2 = SuspendCallDispatcher(1)
                bj2.function = query
                sus = bj2
            }
            collector.emitAll(sus)
        }
    }

    /** (A) Each run of the chat with its own steps: the list the chat screen shows (an empty one with no chat). */
    @Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
    private suspend fun runsWithSteps(runs: Any?, steps: Any?): List<Pair<RunEntity, List<RunStepEntity>>> =
        (runs as List<RunEntity>).map { run -> run to (steps as List<RunStepEntity>).filter { it.runId == run.id } }
}
