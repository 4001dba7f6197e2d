package unnamed

import app.brirorel.routines.AppDatabase

class RunDao_Impl(database: AppDatabase) : RunDao(database) {
    override suspend fun insertStep(step: RunStepEntity) =
        mf0.B({ db: SqliteDatabase -> insertStep(db, step) }, database, false, true)

    override suspend fun insertRunWithStep(run: RunEntity, step: RunStepEntity) =
        mf0.B({ db: SqliteDatabase ->
            RoutineDao_Impl.insertRun(db, run)
            insertStep(db, step)
        }, database, false, true)

    override suspend fun appendStep(runId: String, at: Long, text: String, ok: Boolean) =
        mf0.B({ db: SqliteDatabase ->
            db.prepare(
                "INSERT INTO `run_steps` (`run_id`,`n`,`at`,`text`,`ok`) SELECT ?, COALESCE(MAX(n) + 1, 0), ?, ?, ? FROM run_steps WHERE run_id = ?"
            ).use {
                it.bindString(runId, 1)
                it.bindLong(2, at)
                it.bindString(text, 3)
                it.bindLong(4, if (ok) 1L else 0L)
                it.bindString(runId, 5)
                it.step()
            }
            Unit
        }, database, false, true)

    private fun insertStep(db: SqliteDatabase, step: RunStepEntity) {
        db.prepare("INSERT OR REPLACE INTO `run_steps` (`run_id`,`n`,`at`,`text`,`ok`) VALUES (?,?,?,?,?)").use {
            it.bindString(step.runId, 1)
            it.bindLong(2, step.stepNumber.toLong())
            it.bindLong(3, step.timestamp)
            it.bindString(step.text, 4)
            it.bindLong(5, if (step.succeeded) 1L else 0L)
            it.step()
        }
    }
}
