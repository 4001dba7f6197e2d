/*
 * Packs several flow operators into one collector: emit switches on kind and casts first, second
 * and third to whatever the chosen branch needs, so the creator must fill the slots with matching
 * types before collection starts, or the casts fail. State that must last between emissions, such
 * as the last job, the last key or the matched flag, lives in ObjectRef or BooleanRef holders in
 * the slots rather than in the collector itself. Branches 0 to 5 act directly; any other kind
 * hands all three slots to emitInContext.
 */
package unnamed

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by [kind]; the values it works with
 * are kept in [first], [second] and [third].
 */
class RoutineCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The job started for the previous value is cancelled and awaited before a new one starts.
                val jobRef = first as ObjectRef<Any?>
                val previous = jobRef.element as Job?
                if (previous != null) {
                    previous.cancel(SupersededException())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // launch returns at once, so emit does not wait for the block, and the new Job is
                // stored for the next emission to cancel.
                jobRef.element = scope.launch { block(value) }
            }
            1 -> {
                // Values whose key matches the previous key are not passed on.
                val previousKey = first as ObjectRef<Any?>
                val flow = second as SuspendCollector
                val key = flow.keySelector(value)
                val previous = previousKey.element
                // FlowSymbols.NULL marks that no key has been seen yet, so the first value always
                // passes; the key is stored before the value is emitted downstream.
                if (previous === FlowSymbols.NULL || !flow.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Keeps the list of active interactions and hands on the latest one.
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                if (interaction is EnterInteraction) {
                    interactions.add(interaction)
                } else if (interaction is ExitInteraction) {
                    interactions.remove(interaction.start)
                } else if (interaction is FocusInteraction) {
                    interactions.add(interaction)
                } else if (interaction is UnfocusInteraction) {
                    interactions.remove(interaction.start)
                } else if (interaction is PressInteraction) {
                    interactions.add(interaction)
                } else if (interaction is ReleaseInteraction) {
                    interactions.remove(interaction.start)
                } else if (interaction is CancelInteraction) {
                    interactions.remove(interaction.start)
                }
                // The latest remaining interaction wins, or null once the list is empty; for
                // example Press, then Focus, then the Release of that press leaves Focus as
                // latest.
                val latest = interactions.lastOrNull()
                val listener = third as InteractionListener
                (second as CoroutineScope).launch { listener.onInteraction(latest) }
            }
            3 -> {
                // Values are dropped while the predicate holds; once it fails, all are passed on.
                val downstream = second as FlowCollector<Any?>
                val matched = first as BooleanRef
                // Once matched is set, the predicate is never evaluated again for any later value.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    return
                }
                matched.element = true
                downstream.emit(value)
            }
            4 -> {
                // Runs the query again whenever the observed tables change.
                val downstream = first as FlowCollector<Any?>
                val database = second as AppDatabase
                val query = third as (Any?) -> Any?
                downstream.emit(runDatabaseBlock(query, database, true, false))
            }
            5 -> {
                val result = value as FetchResult
                val store = second as RoutineStore
                // Nothing is sent downstream here: a success is cached in the store and persisted,
                // a failure is recorded in the holder in first, and a pending result is ignored.
                when (result) {
                    is FetchSuccess -> {
                        store.put(third as String) { result }
                        val dao = store.dao
                        // The record is stamped with the current wall-clock time in milliseconds
                        // at the moment the result arrives.
                        val record = CachedRecord(
                            third as String,
                            result.content,
                            System.currentTimeMillis(),
                            result.detail,
                            result.origin
                        )
                        runDatabaseBlock({ dao.insert(record) }, dao.database, false, true)
                    }
                    is FetchFailure -> (first as ObjectRef<Any?>).element = result.error
                    is FetchPending -> {}
                }
            }
            else -> {
                emitInContext(first as EmitContext, value, second, third as EmitBlock)
            }
        }
    }
}
