/*
 * Runs one of two resumable coroutine bodies chosen by kind, saving label, savedSource, savedValue
 * and flag across suspensions so that v can continue where it stopped. Kind 0 switches a
 * ChatViewModel's composer by force, then either navigates and stops tool calls, or trims history,
 * drops errored messages and shows the Chat screen. Kind 1 runs callback on the gs3 held in
 * savedSource inside a DEFERRED or IMMEDIATE call to connection.e, with extra database.e() steps
 * around it when not forced. b copies the routine for its kind, and k starts that copy with Unit.
 */
package unnamed

import app.brirorel.routines.AppDatabase
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DatabaseSyncRoutine : w85, oq1 {
    /**
     * Resume point, 0 on first entry: 1 to 3 for kind 0, and 1 to 4 for kind 1.
     */
    var label: Byte = 0
    /**
     * Holds a value across a suspension: the be3 entry in kind 0, and the chosen bt5 type in kind
     * 1.
     */
    var savedValue: Any? = null
    val kind: Byte
    /**
     * Kind 0 keeps the entry here; kind 1 keeps the connection, then the transaction result while
     * label is 4.
     */
    var savedSource: Any? = null
    val owner: Any
    val force: Boolean
    val handler: Any
    /**
     * Kind 0 stores matched here across suspensions; in kind 1 a false value skips the transaction
     * entirely.
     */
    var flag: Boolean = false

    constructor(
        completion: Continuation?,
        callback: kq1,
        database: AppDatabase,
        flag: Boolean,
        force: Boolean,
    ) : super(2, completion) {
        // savedSource stays null here; b fills it with the source passed to the copy.
        kind = 1
        this.flag = flag
        this.force = force
        owner = database
        handler = callback
    }

    constructor(
        entry: be3,
        viewModel: ChatViewModel,
        force: Boolean,
        screen: cc3,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 0
        savedSource = entry
        owner = viewModel
        this.force = force
        handler = screen
    }

    /**
     * Kind 0 ignores source, while kind 1 stores it as savedSource, which v later casts to gs3, so
     * a kind 1 copy needs a connection passed in.
     */
    override fun b(
        completion: Continuation?,
        source: Any?,
    ): Continuation =
        when (kind.toInt()) {
            0 ->
                DatabaseSyncRoutine(
                    savedSource as be3,
                    owner as ChatViewModel,
                    force,
                    handler as cc3,
                    completion,
                )

            else -> {
                val jl =
                    DatabaseSyncRoutine(
                        completion,
                        handler as kq1,
                        owner as AppDatabase,
                        flag,
                        force,
                    )
                jl.savedSource = source
                jl
            }
        }

    override fun k(
        scope: Any?,
        completion: Any?,
    ): Any? = (b(completion as Continuation?, scope) as DatabaseSyncRoutine).v(Unit)

    override fun v(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                var entry = savedSource as be3
                val viewModel = owner as ChatViewModel
                no2.Y(result)
                var matched = false
                var route = result
                // return@navigate runs r62.J(entry, route) and then stops tool calls;
                // return@stopTools goes straight to stopping tool calls; falling out of the when
                // runs the message cleanup and returns without stopping them.
                run stopTools@{
                    run navigate@{
                        when (label.toInt()) {
                            0 -> {
                                val destination = entry.b.f()
                                // matched is true only when the destination is non-null and nr2.s
                                // accepts it for ChatRoute.
                                if (destination != null && nr2.s(destination, ChatRoute::class)) {
                                    matched = true
                                }
                                val composer = viewModel.composer
                                val previous = composer.enabled
                                composer.enabled = force
                                // Only turning the composer from on to off clears the selection,
                                // draft and draftState and calls update(null).
                                if (!force && previous == true) {
                                    composer.selection.setValue(null)
                                    composer.draft = ""
                                    composer.draftState.setValue("")
                                    composer.update(null)
                                }
                                if (force) {
                                    if (matched) {
                                        // entry and matched are saved before r62.d may suspend,
                                        // because a resume with label 2 reads them back.
                                        savedValue = entry
                                        flag = matched
                                        label = 2
                                        route = r62.d(viewModel, this)
                                        if (route === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        return@navigate
                                    }
                                    return@stopTools
                                }
                                flag = matched
                                label = 1
                                if (viewModel.history.trim(TrimMode.LIMIT, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }

                            1 -> matched = flag

                            2 -> {
                                matched = flag
                                entry = savedValue as be3
                                return@navigate
                            }

                            3 -> return Unit
                        }

                        // drop every message that carries an error
                        val items = viewModel.messages.items
                        // The filtered list is rebuilt from a fresh snapshot each time
                        // items.h(current, kept) returns false.
                        do {
                            val current = items.getValue()
                            val kept = ArrayList<Any?>()
                            for (message in current as List<*>) {
                                if ((message as ChatMessage).error == null) {
                                    kept.add(message)
                                }
                            }
                        } while (!items.h(current, kept))
                        (handler as cc3).setValue(Screen.Chat)
                        // Without a match, the ChatRoute route is applied to the entry in place of
                        // a navigation result.
                        if (!matched) {
                            r62.J(entry, ChatRoute)
                        }
                        return Unit
                    }
                    r62.J(entry, route)
                }
                val toolCalls = viewModel.toolCallHandler
                // Label 3 makes a resume after toolCalls.stop return Unit at once.
                savedValue = null
                flag = matched
                label = 3
                if (toolCalls.stop(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                val callback = handler as kq1
                val database = owner as AppDatabase
                no2.Y(result)
                var value = result
                if (label != 4.toByte()) {
                    val connection = savedSource as gs3
                    if (label != 3.toByte()) {
                        val type: bt5
                        if (label == 0.toByte()) {
                            // When flag is false the callback runs directly on connection.a(),
                            // with no transaction and no database.e() calls.
                            if (!flag) {
                                return callback.n((connection as e64).a())
                            }
                            type = if (force) bt5.DEFERRED else bt5.IMMEDIATE
                            // Forced runs skip the connection.c check, so label stays 0 and the
                            // database.e() sync below is not reached.
                            if (!force) {
                                savedSource = connection
                                savedValue = type
                                label = 1
                                value = connection.c(this)
                                if (value === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } else {
                            // A resume with label 1 or 2 recovers the type saved before
                            // suspending.
                            type = savedValue as bt5
                        }
                        // outside a transaction the invalidation tracker is synced first
                        if (label == 1.toByte() && !(value as Boolean)) {
                            val tracker = database.e()
                            savedSource = connection
                            savedValue = type
                            label = 2
                            if (tracker.b(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // The connection is kept and the type cleared before connection.e
                        // suspends, so a resume with label 3 goes on to the after-steps.
                        savedSource = connection
                        savedValue = null
                        label = 3
                        value = connection.e(type, j80(null, callback), this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Forced runs return the transaction result with no follow-up check.
                    if (force) {
                        return value
                    }
                    // The result is parked in savedSource so that a resume with label 4 can return
                    // it.
                    savedSource = value
                    label = 4
                    val inTransaction = connection.c(this)
                    if (inTransaction === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (!(inTransaction as Boolean)) {
                        database.e().a()
                    }
                    return value
                }
                // Resume path for the post-transaction connection.c check: database.e().a() runs
                // when it reports false, and the saved result is returned.
                val returned = savedSource
                if (!(value as Boolean)) {
                    database.e().a()
                }
                return returned
            }
        }
    }
}
