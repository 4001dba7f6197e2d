package app.brirorel.routines

/** A row of `runs`; the class is [unnamed.RunEntity]. */
typealias RunEntity = unnamed.RunEntity
