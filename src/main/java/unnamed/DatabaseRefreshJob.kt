/*
 * Runs a supplied suspend block inside an immediate transaction on the given gate, syncing the
 * database's refresh holder before and flushing it afterwards whenever the gate's check returns
 * false.
 */
package unnamed

import app.brirorel.routines.AppDatabase
import unnamed.gs3 as Source

class DatabaseRefreshJob(
    private val database: AppDatabase,
    private val invokable: suspend () -> Any?,
    private val variant: Byte,
) {
    suspend fun run(gate: Source): Any? {
        val type = TransactionType.IMMEDIATE
        if (!gate.check()) {
            database.refreshHolder().sync()
        }
        val result = when (variant.toInt()) {
            0 -> gate.perform(type) { invokable.invoke() }
            else -> gate.perform(type) { invokable.invoke() }
        }
        if (!gate.check()) {
            database.refreshHolder().flush()
        }
        return result
    }
}
