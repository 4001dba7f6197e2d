/*
 * Implements n(arg) as a switch on kind over twenty cases, all parameterised by the single long
 * $id. Most cases cast arg to an f85 connection, prepare SQL against the chats, runs, run_steps or
 * routines tables, give $id (and in two cases a fixed 10 or 20) for the placeholders, build
 * ChatEntity, RunEntity, RunStepEntity or RoutineEntity values from the columns read, and close
 * the statement in a finally block. The remaining cases use $id as a colour, a frame time, a
 * position or a value for a RoutineItem copy, and cast arg to the type that case expects. A
 * throwable from any case leaves through sneakyThrow as the same object.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import app.brirorel.routines.RoutineEntity;
import kotlin.Unit;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class DatabaseQueryTask implements kq1 {
    /**
     * The one input every case reads: a chat id, routine id or start time for the SQL cases, or a
     * colour, frame time, position or value elsewhere. With the one-argument constructor it stays
     * 0 until assigned.
     */
    public long $id;
    /**
     * Values 0 to 18 each select their own case; any other value falls to the default query for
     * recent run ids.
     */
    public final byte kind;

    public DatabaseQueryTask(byte kind) {
        this.kind = kind;
    }

    /** The query of [kind] for row id, chat id or time [id] (the DAOs' and LoadRunsOrChats' form). */
    public DatabaseQueryTask(long id, byte kind) {
        this.kind = kind;
        this.$id = id;
    }

    @Override
    public final Object n(Object arg) {
        try {
            byte kind = this.kind;
            Object result = null;
            Unit unit = gz5.a;
            switch (kind) {
                case 0: {
                    long color = this.$id;
                    x20 cacheScope = (x20) arg;
                    // The high 32 bits of cacheScope.l.e() are read as a float and halved, so a
                    // packed first float of 48.0 gives a radius of 24.0.
                    float radius = Float.intBitsToFloat((int) (cacheScope.l.e() >> 32)) / 2.0f;
                    wa handle = j32.t(cacheScope, radius);
                    int argb = ww.K(color);
                    BlendMode blendMode = j33.w0(5);
                    // The BlendModeColorFilter is built from the int colour and the BlendMode from
                    // j33.w0(5); the ev object keeps that filter together with the original long
                    // colour and the same 5.
                    BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(argb, blendMode);
                    ev colorFilter = new ev();
                    colorFilter.a = blendModeColorFilter;
                    colorFilter.b = color;
                    colorFilter.c = 5;
                    // storeStoreFence keeps the field stores above from being reordered past the
                    // later stores that hand the object on, so whoever reads it through drawBlock
                    // sees the assigned fields.
                    VarHandle.storeStoreFence();
                    aa drawBlock = new aa((byte) 0);
                    drawBlock.m = radius;
                    drawBlock.n = handle;
                    drawBlock.o = colorFilter;
                    VarHandle.storeStoreFence();
                    vn0 drawResult = new vn0((byte) 11, false);
                    drawResult.m = drawBlock;
                    // The same vn0 is stored in cacheScope.m and returned, so the caller and the
                    // scope hold one shared object.
                    cacheScope.m = drawResult;
                    return drawResult;
                }
                case 1: {
                    long frameTime = this.$id;
                    ey awaiter = (ey) arg;
                    kq1 onFrame = awaiter.b;
                    // The callback runs only when both awaiter.b and awaiter.a are non-null;
                    // otherwise nothing is called and unit is returned.
                    if (onFrame != null) {
                        c50 continuation = awaiter.a;
                        if (continuation != null) {
                            // A throwable from the callback is not rethrown: the catch passes
                            // no2.z(error) to continuation.i in place of a value, so
                            // continuation.i receives either the callback's result or that
                            // converted failure.
                            try {
                                result = onFrame.n(frameTime);
                            } catch (Throwable error) {
                                result = no2.z(error);
                            }
                            continuation.i(result);
                        }
                    }
                    return unit;
                }
                case 2: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Looks up a single chat by id; kind 8 runs this same query and mapping.
                    m85 statement = connection.b("SELECT * FROM chats WHERE id = ?");
                    try {
                        statement.w(1, chatId);
                        // Column indices come from un2.p by name, once, before any row is read,
                        // and are then reused for every getLong and f call.
                        int idColumn = un2.p(statement, "id");
                        int titleColumn = un2.p(statement, "title");
                        int createdAtColumn = un2.p(statement, "created_at");
                        int updatedAtColumn = un2.p(statement, "updated_at");
                        int pinnedColumn = un2.p(statement, "pinned");
                        // When statement.k() is false, result keeps its initial null, so an
                        // unknown chat id gives null rather than an exception.
                        if (statement.k()) {
                            long id = statement.getLong(idColumn);
                            String title = statement.f(titleColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            // pinned is read as an integer and any nonzero value maps to true, so
                            // 1 and 2 both produce a pinned ChatEntity.
                            if (((int) statement.getLong(pinnedColumn)) != 0) {
                                result = new ChatEntity(id, title, createdAt, updatedAt, true);
                            } else {
                                result = new ChatEntity(id, title, createdAt, updatedAt, false);
                            }
                        }
                        return result;
                    } finally {
                        // Closing in finally releases the statement on the normal return and also
                        // when a column read or the query throws.
                        statement.close();
                    }
                }
                case 3: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Picks the id of the chat's earliest run by started_at, with id breaking
                    // ties; LIMIT 1 keeps only that row.
                    m85 statement = connection.b("SELECT id FROM runs WHERE chat_id = ? ORDER BY started_at, id LIMIT 1");
                    try {
                        statement.w(1, chatId);
                        if (statement.k()) {
                            // A NULL id is returned as null, the same result as when the chat has
                            // no runs.
                            if (!statement.isNull(0)) {
                                result = statement.f(0);
                            }
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Deletes only the chat's runs whose routine_id is NULL; runs linked to a
                    // routine keep existing.
                    m85 statement = connection.b("DELETE FROM runs WHERE chat_id = ? AND routine_id IS NULL");
                    try {
                        statement.w(1, chatId);
                        statement.k();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Removes only the chat row; runs that reference the chat are left to the
                    // statements of kinds 4 and 6.
                    m85 statement = connection.b("DELETE FROM chats WHERE id = ?");
                    try {
                        statement.w(1, chatId);
                        statement.k();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Keeps the rows but clears chat_id and resets superseded to 0 on every run of
                    // the chat, so afterwards kind 7 counts 0 for that chat id.
                    m85 statement = connection.b("UPDATE runs SET chat_id = NULL, superseded = 0 WHERE chat_id = ?");
                    try {
                        statement.w(1, chatId);
                        statement.k();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    m85 statement = connection.b("SELECT COUNT(*) FROM runs WHERE chat_id = ?");
                    try {
                        statement.w(1, chatId);
                        // The count is narrowed to int, and 0 is returned when statement.k() is
                        // false.
                        return statement.k() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Identical in query, column lookup and null-on-no-row behaviour to kind 2.
                    m85 statement = connection.b("SELECT * FROM chats WHERE id = ?");
                    try {
                        statement.w(1, chatId);
                        int idColumn = un2.p(statement, "id");
                        int titleColumn = un2.p(statement, "title");
                        int createdAtColumn = un2.p(statement, "created_at");
                        int updatedAtColumn = un2.p(statement, "updated_at");
                        int pinnedColumn = un2.p(statement, "pinned");
                        if (statement.k()) {
                            long id = statement.getLong(idColumn);
                            String title = statement.f(titleColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            if (((int) statement.getLong(pinnedColumn)) != 0) {
                                result = new ChatEntity(id, title, createdAt, updatedAt, true);
                            } else {
                                result = new ChatEntity(id, title, createdAt, updatedAt, false);
                            }
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Joins steps to their runs to collect every step of every run in the chat,
                    // ordered by run_id and then n, so each run's steps form one contiguous,
                    // ascending block.
                    m85 statement = connection.b("SELECT s.* FROM run_steps s JOIN runs r ON r.id = s.run_id WHERE r.chat_id = ? ORDER BY s.run_id, s.n");
                    try {
                        statement.w(1, chatId);
                        int runIdColumn = un2.p(statement, "run_id");
                        int numberColumn = un2.p(statement, "n");
                        int atColumn = un2.p(statement, "at");
                        int textColumn = un2.p(statement, "text");
                        int okColumn = un2.p(statement, "ok");
                        ArrayList steps = new ArrayList();
                        while (statement.k()) {
                            // n is narrowed to int and ok maps any nonzero value to true; a chat
                            // with no steps gives an empty list, not null.
                            steps.add(new RunStepEntity(statement.f(runIdColumn), (int) statement.getLong(numberColumn), statement.getLong(atColumn), statement.f(textColumn), ((int) statement.getLong(okColumn)) != 0));
                        }
                        return steps;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Every run of the chat, oldest first, with id breaking ties on equal
                    // started_at.
                    m85 statement = connection.b("SELECT * FROM runs WHERE chat_id = ? ORDER BY started_at, id");
                    try {
                        statement.w(1, chatId);
                        int idColumn = un2.p(statement, "id");
                        int routineIdColumn = un2.p(statement, "routine_id");
                        int taskColumn = un2.p(statement, "task");
                        int originColumn = un2.p(statement, "origin");
                        int startedAtColumn = un2.p(statement, "started_at");
                        int endedAtColumn = un2.p(statement, "ended_at");
                        int outcomeColumn = un2.p(statement, "outcome");
                        int summaryColumn = un2.p(statement, "summary");
                        int costMicrosColumn = un2.p(statement, "cost_micros");
                        int chatIdColumn = un2.p(statement, "chat_id");
                        int supersededColumn = un2.p(statement, "superseded");
                        ArrayList runs = new ArrayList();
                        while (statement.k()) {
                            String id = statement.f(idColumn);
                            // routine_id, ended_at, outcome, summary, cost_micros and chat_id are
                            // checked with isNull so an SQL NULL becomes a Java null; id, task,
                            // origin and started_at are read without that check.
                            Long routineId = statement.isNull(routineIdColumn) ? null : Long.valueOf(statement.getLong(routineIdColumn));
                            String task = statement.f(taskColumn);
                            String origin = statement.f(originColumn);
                            long startedAt = statement.getLong(startedAtColumn);
                            Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                            String outcome = statement.isNull(outcomeColumn) ? null : statement.f(outcomeColumn);
                            String summary = statement.isNull(summaryColumn) ? null : statement.f(summaryColumn);
                            Long costMicros = statement.isNull(costMicrosColumn) ? null : Long.valueOf(statement.getLong(costMicrosColumn));
                            Long runChatId = statement.isNull(chatIdColumn) ? null : Long.valueOf(statement.getLong(chatIdColumn));
                            // superseded, like the other flags, maps any nonzero value to true.
                            if (((int) statement.getLong(supersededColumn)) != 0) {
                                runs.add(new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, runChatId, true));
                            } else {
                                runs.add(new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, runChatId, false));
                            }
                        }
                        return runs;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    long chatId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // The inner query keeps the chat's finished runs whose outcome is not
                    // 'Skipped' and that are not superseded, takes the newest ones up to the
                    // limit, and the outer query re-sorts them oldest first; with 15 such runs,
                    // the latest 10 come back in ascending started_at order.
                    m85 statement = connection.b("\n        SELECT * FROM (\n            SELECT * FROM runs WHERE chat_id = ? AND outcome IS NOT NULL AND outcome != 'Skipped' AND superseded = 0\n            ORDER BY started_at DESC LIMIT ?\n        ) ORDER BY started_at\n        ");
                    try {
                        statement.w(1, chatId);
                        // The 10 given for position 2 goes with the second placeholder, the LIMIT,
                        // so at most 10 runs are returned.
                        statement.w(2, 10L);
                        int idColumn = un2.p(statement, "id");
                        int routineIdColumn = un2.p(statement, "routine_id");
                        int taskColumn = un2.p(statement, "task");
                        int originColumn = un2.p(statement, "origin");
                        int startedAtColumn = un2.p(statement, "started_at");
                        int endedAtColumn = un2.p(statement, "ended_at");
                        int outcomeColumn = un2.p(statement, "outcome");
                        int summaryColumn = un2.p(statement, "summary");
                        int costMicrosColumn = un2.p(statement, "cost_micros");
                        int chatIdColumn = un2.p(statement, "chat_id");
                        int supersededColumn = un2.p(statement, "superseded");
                        ArrayList runs = new ArrayList();
                        while (statement.k()) {
                            String id = statement.f(idColumn);
                            Long routineId = statement.isNull(routineIdColumn) ? null : Long.valueOf(statement.getLong(routineIdColumn));
                            String task = statement.f(taskColumn);
                            String origin = statement.f(originColumn);
                            long startedAt = statement.getLong(startedAtColumn);
                            Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                            String outcome = statement.isNull(outcomeColumn) ? null : statement.f(outcomeColumn);
                            String summary = statement.isNull(summaryColumn) ? null : statement.f(summaryColumn);
                            Long costMicros = statement.isNull(costMicrosColumn) ? null : Long.valueOf(statement.getLong(costMicrosColumn));
                            Long runChatId = statement.isNull(chatIdColumn) ? null : Long.valueOf(statement.getLong(chatIdColumn));
                            if (((int) statement.getLong(supersededColumn)) != 0) {
                                runs.add(new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, runChatId, true));
                            } else {
                                runs.add(new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, runChatId, false));
                            }
                        }
                        return runs;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    long position = this.$id;
                    cs4 semantics = (cs4) arg;
                    bs4 key = uq4.a;
                    av1 handle = av1.Cursor;
                    sq4 anchor = sq4.Middle;
                    // Builds a tq4 from av1.Cursor, the $id position, sq4.Middle and true, and
                    // passes it with the key uq4.a to semantics.a; unit is returned.
                    semantics.a(key, new tq4(handle, position, anchor, true));
                    return unit;
                }
                case 13: {
                    long color = this.$id;
                    u91 drawScope = (u91) arg;
                    // thickness is D(4) capped by the float in the low 32 bits of e(); with D(4) =
                    // 8 and that float at 10, thickness is 8 and centeredInset is (10 - 8) / 2 =
                    // 1.
                    float thickness = Math.min(drawScope.D(4.0f), Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)));
                    float inset = drawScope.D(6.0f);
                    float centeredInset = (Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - thickness) / 2.0f;
                    // inset ends as the smaller of D(6) and centeredInset: with D(6) = 12, the
                    // centeredInset of 1 above replaces it, while a float of 40 gives 16, which is
                    // greater, and inset stays 12.
                    if (!(centeredInset > inset)) {
                        inset = centeredInset;
                    }
                    // Both branches call pp2.j with the same colour, thickness and inset; only the
                    // right-to-left branch wraps the call in the flip and restore below.
                    if (drawScope.getLayoutDirection() == oo2.Rtl) {
                        long pivot = drawScope.i0();
                        bi drawContext = drawScope.K();
                        long previousSize = drawContext.r();
                        drawContext.n().l();
                        try {
                            // Mirror horizontally for right-to-left layouts
                            ((vn0) drawContext.m).W(-1.0f, 1.0f, pivot);
                            pp2.j(drawScope, color, thickness, inset);
                        } finally {
                            // previousSize is read before the transform and passed to vy3.v in
                            // finally, so that call runs even when pp2.j throws.
                            vy3.v(drawContext, previousSize);
                        }
                    } else {
                        pp2.j(drawScope, color, thickness, inset);
                    }
                    return unit;
                }
                case 14: {
                    long routineId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Loads a routine by id: hour, minute and days are narrowed to int, enabled
                    // maps any nonzero value to true, and null is returned when no row comes back.
                    m85 statement = connection.b("SELECT * FROM routines WHERE id = ?");
                    try {
                        statement.w(1, routineId);
                        int idColumn = un2.p(statement, "id");
                        int textColumn = un2.p(statement, "text");
                        int hourColumn = un2.p(statement, "hour");
                        int minuteColumn = un2.p(statement, "minute");
                        int daysColumn = un2.p(statement, "days");
                        int enabledColumn = un2.p(statement, "enabled");
                        int createdAtColumn = un2.p(statement, "created_at");
                        if (statement.k()) {
                            long id = statement.getLong(idColumn);
                            String text = statement.f(textColumn);
                            int hour = (int) statement.getLong(hourColumn);
                            int minute = (int) statement.getLong(minuteColumn);
                            int days = (int) statement.getLong(daysColumn);
                            if (((int) statement.getLong(enabledColumn)) != 0) {
                                result = new RoutineEntity(id, text, hour, minute, days, true, statement.getLong(createdAtColumn));
                            } else {
                                result = new RoutineEntity(id, text, hour, minute, days, false, statement.getLong(createdAtColumn));
                            }
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    long routineId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Clears routine_id only on the routine's runs that belong to a chat; runs
                    // without a chat keep it, and the cleared rows then fall under kind 4's delete
                    // of a chat's routine-less runs.
                    m85 statement = connection.b("UPDATE runs SET routine_id = NULL WHERE routine_id = ? AND chat_id IS NOT NULL");
                    try {
                        statement.w(1, routineId);
                        statement.k();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    long routineId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Deletes the routine row only; its runs are handled by kind 15's update, not
                    // here.
                    m85 statement = connection.b("DELETE FROM routines WHERE id = ?");
                    try {
                        statement.w(1, routineId);
                        statement.k();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    long value = this.$id;
                    RoutineItem routineItem = (RoutineItem) arg;
                    routineItem.getClass();
                    // Returns what RoutineItem.a gives for this item with $id as the value and 95
                    // as the last argument; an arg that is not a RoutineItem fails the cast.
                    return RoutineItem.a(routineItem, null, null, value, null, 95);
                }
                case 18: {
                    long routineId = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // All of a routine's runs, newest first; no tie-breaker is given, so runs with
                    // equal started_at come in whatever order the database returns.
                    m85 statement = connection.b("SELECT * FROM runs WHERE routine_id = ? ORDER BY started_at DESC");
                    try {
                        statement.w(1, routineId);
                        int idColumn = un2.p(statement, "id");
                        int routineIdColumn = un2.p(statement, "routine_id");
                        int taskColumn = un2.p(statement, "task");
                        int originColumn = un2.p(statement, "origin");
                        int startedAtColumn = un2.p(statement, "started_at");
                        int endedAtColumn = un2.p(statement, "ended_at");
                        int outcomeColumn = un2.p(statement, "outcome");
                        int summaryColumn = un2.p(statement, "summary");
                        int costMicrosColumn = un2.p(statement, "cost_micros");
                        int chatIdColumn = un2.p(statement, "chat_id");
                        int supersededColumn = un2.p(statement, "superseded");
                        ArrayList runs = new ArrayList();
                        while (statement.k()) {
                            String id = statement.f(idColumn);
                            Long runRoutineId = statement.isNull(routineIdColumn) ? null : Long.valueOf(statement.getLong(routineIdColumn));
                            String task = statement.f(taskColumn);
                            String origin = statement.f(originColumn);
                            long startedAt = statement.getLong(startedAtColumn);
                            Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                            String outcome = statement.isNull(outcomeColumn) ? null : statement.f(outcomeColumn);
                            String summary = statement.isNull(summaryColumn) ? null : statement.f(summaryColumn);
                            Long costMicros = statement.isNull(costMicrosColumn) ? null : Long.valueOf(statement.getLong(costMicrosColumn));
                            Long chatId = statement.isNull(chatIdColumn) ? null : Long.valueOf(statement.getLong(chatIdColumn));
                            if (((int) statement.getLong(supersededColumn)) != 0) {
                                runs.add(new RunEntity(id, runRoutineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, chatId, true));
                            } else {
                                runs.add(new RunEntity(id, runRoutineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, chatId, false));
                            }
                        }
                        return runs;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    long since = this.$id;
                    f85 connection = (f85) arg;
                    connection.getClass();
                    // Ids of finished, non-Skipped runs that have no cost_micros yet and started
                    // at or after $id, newest first and at most 20; with 30 such runs only the
                    // latest 20 ids come back.
                    m85 statement = connection.b("SELECT id FROM runs WHERE outcome IS NOT NULL AND outcome != 'Skipped' AND cost_micros IS NULL AND started_at >= ? ORDER BY started_at DESC LIMIT ?");
                    try {
                        statement.w(1, since);
                        statement.w(2, 20L);
                        ArrayList ids = new ArrayList();
                        while (statement.k()) {
                            ids.add(statement.f(0));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable error) {
            // The catch covers the whole switch, including each finally close, and rethrows the
            // very throwable caught, so checked exceptions leave n without being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and so performs no check at runtime; the original throwable is
        // thrown as is, and the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
