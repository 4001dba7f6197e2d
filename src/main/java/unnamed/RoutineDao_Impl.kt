package unnamed

import app.brirorel.routines.AppDatabase
import app.brirorel.routines.RoutineEntity

class RoutineDao_Impl(database: AppDatabase) : RoutineDao(database) {
    override suspend fun insert(run: RunEntity) = mf0.B({ db: SqliteDatabase -> insertRun(db, run) }, database, false, true)

    override suspend fun insertOutcome(recordedAt: Long, outcome: String, reason: String?, runId: String) =
        mf0.B({ db: SqliteDatabase ->
            db.prepare("UPDATE runs SET ended_at = ?, outcome = ?, summary = ? WHERE id = ?").use {
                it.bindLong(1, recordedAt)
                it.bindString(outcome, 2)
                if (reason == null) it.bindNull(3) else it.bindString(reason, 3)
                it.bindString(runId, 4)
                it.step()
            }
            Unit
        }, database, false, true)

    override suspend fun setCreditsUsed(runId: String, credits: Long) =
        mf0.B({ db: SqliteDatabase ->
            db.prepare("UPDATE runs SET cost_micros = ? WHERE id = ?").use {
                it.bindLong(1, credits)
                it.bindString(runId, 2)
                it.step()
            }
            Unit
        }, database, false, true)

    override suspend fun runIdsSince(since: Long): List<String> = query(since, 19, true)

    override suspend fun routine(id: Long): RoutineEntity? = query(id, 14, true)

    override suspend fun enabledRoutines(): List<RoutineEntity> =
        mf0.B({ db: SqliteDatabase -> routines(db, "SELECT * FROM routines WHERE enabled = 1 ORDER BY id") }, database, true, false)

    override fun allRoutines() = database.createFlow(false, arrayOf("routines")) { db -> routines(db, "SELECT * FROM routines ORDER BY id") }

    override suspend fun insertRoutine(routine: RoutineEntity): Long =
        mf0.B({ db: SqliteDatabase ->
            db.prepare(
                "INSERT OR ABORT INTO `routines` (`id`,`text`,`hour`,`minute`,`days`,`enabled`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            ).use {
                it.bindLong(1, routine.id)
                it.bindString(routine.text, 2)
                it.bindLong(3, routine.hour.toLong())
                it.bindLong(4, routine.minute.toLong())
                it.bindLong(5, routine.days.toLong())
                it.bindLong(6, if (routine.enabled) 1L else 0L)
                it.bindLong(7, routine.createdAt)
                it.step()
            }
            db.lastInsertRowId()
        }, database, false, true)

    override suspend fun deleteRoutine(id: Long) =
        mf0.B({ db: SqliteDatabase -> DatabaseQueryTask(id, 15).n(db); DatabaseQueryTask(id, 16).n(db); Unit }, database, false, true)

    /** Runs DatabaseQueryTask's query [kind] for [id] on the connection. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> query(id: Long, kind: Byte, readOnly: Boolean): T =
        mf0.B({ db: SqliteDatabase -> DatabaseQueryTask(id, kind).n(db) as T }, database, readOnly, !readOnly)

    private fun routines(db: SqliteDatabase, sql: String): List<RoutineEntity> = db.prepare(sql).use {
        val rows = ArrayList<RoutineEntity>()
        while (it.step()) {
            rows += RoutineEntity(
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "id")),
                it.getText(CursorUtil.getColumnIndexOrThrow(it, "text")),
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "hour")).toInt(),
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "minute")).toInt(),
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "days")).toInt(),
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "enabled")) != 0L,
                it.getLong(CursorUtil.getColumnIndexOrThrow(it, "created_at")),
            )
        }
        rows
    }

    companion object {
        /** Inserts [run] on [db] (also used by the run DAO for a run with its first step). */
        @JvmStatic
        fun insertRun(db: SqliteDatabase, run: RunEntity) {
            db.prepare(
                "INSERT OR ABORT INTO `runs` (`id`,`routine_id`,`task`,`origin`,`started_at`,`ended_at`,`outcome`,`summary`," +
                    "`cost_micros`,`chat_id`,`superseded`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            ).use {
                it.bindString(run.id, 1)
                bindLong(it, 2, run.routineId)
                it.bindString(run.task, 3)
                it.bindString(run.origin, 4)
                it.bindLong(5, run.startedAt)
                bindLong(it, 6, run.endedAt)
                if (run.outcome == null) it.bindNull(7) else it.bindString(run.outcome, 7)
                if (run.summary == null) it.bindNull(8) else it.bindString(run.summary, 8)
                bindLong(it, 9, run.costMicros)
                bindLong(it, 10, run.chatId)
                it.bindLong(11, if (run.superseded) 1L else 0L)
                it.step()
            }
        }

        @JvmStatic
        fun bindLong(statement: SqliteCursor, index: Int, value: Long?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        }
    }
}
