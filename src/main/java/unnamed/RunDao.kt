package unnamed

import app.brirorel.routines.AppDatabase

/** The steps of runs. */
abstract class RunDao(@JvmField val database: AppDatabase) {
    abstract suspend fun insertStep(step: RunStepEntity)

    /** Inserts [run] with [step] as its first step, in one transaction. */
    abstract suspend fun insertRunWithStep(run: RunEntity, step: RunStepEntity)

    /** Adds a step after the run's last one. */
    abstract suspend fun appendStep(runId: String, at: Long, text: String, ok: Boolean)
}
