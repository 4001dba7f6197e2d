package app.brirorel.routines

/** A row of `run_steps`; the class is [unnamed.RunStepEntity]. */
typealias RunStepEntity = unnamed.RunStepEntity
