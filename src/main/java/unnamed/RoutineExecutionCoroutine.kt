/*
 * Builds a RoutineQuery carrying the routine id and force flag, then passes it with the
 * repository's database to mf0.B.
 */
package unnamed

import app.brirorel.routines.AppDatabase

internal suspend fun executeRoutine(
    owner: MemoryOwner,
    id: Long,
    force: Boolean,
) {
    val repository = owner.repository
    val database: AppDatabase = repository.dao.database
    val query = RoutineQuery(0)
    query.force = force
    query.id = id
    mf0.B(query, database, false, true)
}
