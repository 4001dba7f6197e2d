/*
 * Runs one of 29 numbered actions, chosen by the byte opcode, on the object passed to apply, using
 * the argument string held in the public field. Session opcodes set label, text, mode, kind or
 * level properties and return Unit. String opcodes compare the input with the argument and return
 * a Boolean, or merge the two into new text. Database opcodes query the runs, run_steps and chats
 * tables and return a RunEntity, a list of RunStepEntity or a list of ChatSummary. Any throwable
 * raised inside apply reaches the caller unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class DbOperation implements Invokable {

    /**
     * Picks the branch in apply; any value outside 0 to 28, negative bytes included, takes the
     * default branch and sets the session label.
     */
    public final byte opcode;
    /**
     * Not set by the constructor, so it must be assigned before apply. Depending on the opcode it
     * is a label or text, a comparison operand, a run id, a LIKE pattern, or the text that a piece
     * is merged into.
     */
    public String argument;

    public DbOperation(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Read once, so a change to the field while apply is running does not affect this
            // call.
            String arg = this.argument;
            // Every session-setting branch returns this shared Unit instead of null.
            Unit unit = Unit.INSTANCE;
            switch (this.opcode) {
                case 0: {
                    Session session = (Session) obj;
                    // Dereferences the session so that a null input fails with
                    // NullPointerException before any property is written.
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 1: {
                    SessionProperties.setText((Session) obj, arg);
                    return unit;
                }
                case 2: {
                    // The input is the candidate string and the argument is the operand it is
                    // compared against; the comparison is case-sensitive and exact.
                    String value = (String) obj;
                    value.getClass();
                    return Boolean.valueOf(value.equals(arg));
                }
                case 3: {
                    String value = (String) obj;
                    value.getClass();
                    // The input string is passed first and the argument second, together with a
                    // false flag; the result is boxed for the Invokable contract.
                    return Boolean.valueOf(StringSearchUtil.startsWith(value, arg, false));
                }
                case 4: {
                    String value = (String) obj;
                    value.getClass();
                    return Boolean.valueOf(StringSearchUtil.contains(value, arg, false));
                }
                case 5: {
                    String value = (String) obj;
                    value.getClass();
                    boolean found = false;
                    // An empty value yields false without building a pattern, because a pattern of
                    // two bare word boundaries would match almost any text.
                    if (value.length() > 0) {
                        // Quoting makes regex metacharacters literal, so a value of "a.b" matches
                        // only "a.b" and not "axb". The value is searched for inside the argument:
                        // for value "cat", the argument "the cat sat" gives true and "concatenate"
                        // gives false.
                        String quote = Pattern.quote(value);
                        // Match the value only as a whole word
                        Pattern compile = Pattern.compile("\\b" + quote + "\\b");
                        // Fails with NullPointerException if the argument was never set, before
                        // the matcher is built.
                        arg.getClass();
                        if (compile.matcher(arg).find()) {
                            found = true;
                        }
                    }
                    return Boolean.valueOf(found);
                }
                case 6: {
                    Session session = (Session) obj;
                    // The mode is set to 1 before the text is written.
                    SessionProperties.setMode(session, 1);
                    SessionProperties.setText(session, arg);
                    return unit;
                }
                case 7: {
                    SessionProperties.setLabel((Session) obj, arg);
                    return unit;
                }
                case 8: {
                    Session session = (Session) obj;
                    SessionProperties.setText(session, arg);
                    // After the text is written, the float value is reset to zero.
                    SessionProperties.setFloatValue(session, 0.0f);
                    return unit;
                }
                case 9: {
                    SqliteDatabase database = (SqliteDatabase) obj;
                    database.getClass();
                    // Looks up a single run by its id, which is the argument.
                    SqliteCursor statement = database.prepare("SELECT * FROM runs WHERE id = ?");
                    try {
                        // The bound value comes first and the 1-based placeholder index second.
                        statement.bindString(arg, 1);
                        // Columns are found by name because of the SELECT *; a missing column
                        // throws before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int routineIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "routine_id");
                        int taskIndex = CursorUtil.getColumnIndexOrThrow(statement, "task");
                        int originIndex = CursorUtil.getColumnIndexOrThrow(statement, "origin");
                        int startedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "started_at");
                        int endedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "ended_at");
                        int outcomeIndex = CursorUtil.getColumnIndexOrThrow(statement, "outcome");
                        int summaryIndex = CursorUtil.getColumnIndexOrThrow(statement, "summary");
                        int costMicrosIndex = CursorUtil.getColumnIndexOrThrow(statement, "cost_micros");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int supersededIndex = CursorUtil.getColumnIndexOrThrow(statement, "superseded");
                        RunEntity runEntity = null;
                        // Stays null when no row is found or when the chat_id column is NULL.
                        Long chatId = null;
                        // Only the first row is read; when no run has this id, the method returns
                        // null.
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            // Nullable columns are tested with isNull before they are read, and
                            // the other columns are read directly.
                            Long routineId = statement.isNull(routineIdIndex) ? null : Long.valueOf(statement.getLong(routineIdIndex));
                            String task = statement.getText(taskIndex);
                            String origin = statement.getText(originIndex);
                            long startedAt = statement.getLong(startedAtIndex);
                            Long endedAt = statement.isNull(endedAtIndex) ? null : Long.valueOf(statement.getLong(endedAtIndex));
                            String outcome = statement.isNull(outcomeIndex) ? null : statement.getText(outcomeIndex);
                            String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                            Long costMicros = statement.isNull(costMicrosIndex) ? null : Long.valueOf(statement.getLong(costMicrosIndex));
                            if (!statement.isNull(chatIdIndex)) {
                                chatId = Long.valueOf(statement.getLong(chatIdIndex));
                            }
                            // superseded is stored as an integer, and any nonzero value becomes
                            // true.
                            runEntity = new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, chatId, ((int) statement.getLong(supersededIndex)) != 0);
                        }
                        return runEntity;
                    } finally {
                        // The statement is closed on both the return path and the exception path.
                        statement.close();
                    }
                }
                case 10: {
                    SqliteDatabase database = (SqliteDatabase) obj;
                    database.getClass();
                    // For each chat whose title matches the pattern, or that has a run whose task
                    // or summary matches, the query returns: the total run cost (0 when there are
                    // no runs), whether any run still has a NULL outcome, the outcome and summary
                    // of the newest run, and match_text. match_text is the task of the newest
                    // matching run when that task matches, and otherwise its summary. Rows are
                    // ordered pinned first, then by most recent update, then by highest id.
                    SqliteCursor statement = database.prepare("\n        SELECT c.id, c.title, c.created_at, c.updated_at, c.pinned,\n            COALESCE((SELECT SUM(r.cost_micros) FROM runs r WHERE r.chat_id = c.id), 0) AS cost_micros,\n            EXISTS (SELECT 1 FROM runs r WHERE r.chat_id = c.id AND r.outcome IS NULL) AS running,\n            (SELECT r.outcome FROM runs r WHERE r.chat_id = c.id ORDER BY r.started_at DESC LIMIT 1) AS latest_outcome,\n            (SELECT r.summary FROM runs r WHERE r.chat_id = c.id ORDER BY r.started_at DESC LIMIT 1) AS latest_summary,\n            (SELECT COALESCE(CASE WHEN r.task LIKE ? ESCAPE '\\' THEN r.task END, r.summary) FROM runs r\n                WHERE r.chat_id = c.id AND (r.task LIKE ? ESCAPE '\\' OR r.summary LIKE ? ESCAPE '\\')\n                ORDER BY r.started_at DESC LIMIT 1) AS match_text\n        FROM chats c\n        WHERE c.title LIKE ? ESCAPE '\\' OR EXISTS (\n            SELECT 1 FROM runs r WHERE r.chat_id = c.id AND (r.task LIKE ? ESCAPE '\\' OR r.summary LIKE ? ESCAPE '\\')\n        )\n        ORDER BY c.pinned DESC, c.updated_at DESC, c.id DESC\n        ");
                    try {
                        // The same pattern fills all six placeholders: two for match_text, one for
                        // the title, and two for the task or summary test. Because of ESCAPE '\',
                        // the caller supplies its own wildcards; "%build%" matches a chat titled
                        // "nightly build".
                        statement.bindString(arg, 1);
                        statement.bindString(arg, 2);
                        statement.bindString(arg, 3);
                        statement.bindString(arg, 4);
                        statement.bindString(arg, 5);
                        statement.bindString(arg, 6);
                        ArrayList rows = new ArrayList();
                        while (statement.step()) {
                            // Columns are read by position and follow the SELECT order, 0 to 9.
                            long id = statement.getLong(0);
                            String title = statement.getText(1);
                            long createdAt = statement.getLong(2);
                            long updatedAt = statement.getLong(3);
                            boolean pinned = ((int) statement.getLong(4)) != 0;
                            // Never NULL because of the COALESCE; running comes from EXISTS, which
                            // is always 0 or 1.
                            long costMicros = statement.getLong(5);
                            boolean running = ((int) statement.getLong(6)) != 0;
                            String latestOutcome = statement.isNull(7) ? null : statement.getText(7);
                            String latestSummary = statement.isNull(8) ? null : statement.getText(8);
                            String matchText = statement.isNull(9) ? null : statement.getText(9);
                            // Fails with NullPointerException on a NULL title before the row
                            // object is filled.
                            title.getClass();
                            ChatSummary row = new ChatSummary();
                            row.id = id;
                            row.title = title;
                            row.createdAt = createdAt;
                            row.updatedAt = updatedAt;
                            row.pinned = pinned;
                            row.costMicros = costMicros;
                            row.running = running;
                            row.latestOutcome = latestOutcome;
                            row.latestSummary = latestSummary;
                            row.matchText = matchText;
                            // Orders all the field writes above before the row reference is stored
                            // into the list.
                            VarHandle.storeStoreFence();
                            rows.add(row);
                        }
                        // Empty when no chat matches.
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    Session session = (Session) obj;
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 12: {
                    String value = (String) obj;
                    value.getClass();
                    return Boolean.valueOf(value.equals(arg));
                }
                case 13: {
                    String value = (String) obj;
                    value.getClass();
                    return Boolean.valueOf(StringSearchUtil.startsWith(value, arg, false));
                }
                case 14: {
                    String value = (String) obj;
                    value.getClass();
                    return Boolean.valueOf(StringSearchUtil.contains(value, arg, false));
                }
                case 15: {
                    Session session = (Session) obj;
                    SessionProperties.setLabel(session, arg);
                    SessionProperties.setKind(session, 5);
                    return unit;
                }
                case 16: {
                    Session session = (Session) obj;
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 17: {
                    Session session = (Session) obj;
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 18: {
                    Session session = (Session) obj;
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 19: {
                    Session session = (Session) obj;
                    session.getClass();
                    // This branch alone also requires a non-null argument before the label is set.
                    arg.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 20: {
                    SqliteDatabase database = (SqliteDatabase) obj;
                    database.getClass();
                    // Ordered by n, so the list comes back in step order; it is empty when the run
                    // has no steps.
                    SqliteCursor statement = database.prepare("SELECT * FROM run_steps WHERE run_id = ? ORDER BY n");
                    try {
                        statement.bindString(arg, 1);
                        int runIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "run_id");
                        int nIndex = CursorUtil.getColumnIndexOrThrow(statement, "n");
                        int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
                        int okIndex = CursorUtil.getColumnIndexOrThrow(statement, "ok");
                        ArrayList steps = new ArrayList();
                        while (statement.step()) {
                            // n is narrowed from long to int, and a nonzero ok becomes true.
                            steps.add(new RunStepEntity(statement.getText(runIdIndex), (int) statement.getLong(nIndex), statement.getLong(atIndex), statement.getText(textIndex), ((int) statement.getLong(okIndex)) != 0));
                        }
                        return steps;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    SqliteDatabase database = (SqliteDatabase) obj;
                    database.getClass();
                    // Same lookup and mapping as opcode 9: one run by id, or null.
                    SqliteCursor statement = database.prepare("SELECT * FROM runs WHERE id = ?");
                    try {
                        statement.bindString(arg, 1);
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int routineIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "routine_id");
                        int taskIndex = CursorUtil.getColumnIndexOrThrow(statement, "task");
                        int originIndex = CursorUtil.getColumnIndexOrThrow(statement, "origin");
                        int startedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "started_at");
                        int endedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "ended_at");
                        int outcomeIndex = CursorUtil.getColumnIndexOrThrow(statement, "outcome");
                        int summaryIndex = CursorUtil.getColumnIndexOrThrow(statement, "summary");
                        int costMicrosIndex = CursorUtil.getColumnIndexOrThrow(statement, "cost_micros");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int supersededIndex = CursorUtil.getColumnIndexOrThrow(statement, "superseded");
                        RunEntity runEntity = null;
                        Long chatId = null;
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            Long routineId = statement.isNull(routineIdIndex) ? null : Long.valueOf(statement.getLong(routineIdIndex));
                            String task = statement.getText(taskIndex);
                            String origin = statement.getText(originIndex);
                            long startedAt = statement.getLong(startedAtIndex);
                            Long endedAt = statement.isNull(endedAtIndex) ? null : Long.valueOf(statement.getLong(endedAtIndex));
                            String outcome = statement.isNull(outcomeIndex) ? null : statement.getText(outcomeIndex);
                            String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                            Long costMicros = statement.isNull(costMicrosIndex) ? null : Long.valueOf(statement.getLong(costMicrosIndex));
                            if (!statement.isNull(chatIdIndex)) {
                                chatId = Long.valueOf(statement.getLong(chatIdIndex));
                            }
                            runEntity = new RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, chatId, ((int) statement.getLong(supersededIndex)) != 0);
                        }
                        return runEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    SqliteDatabase database = (SqliteDatabase) obj;
                    database.getClass();
                    // Same query and mapping as opcode 20.
                    SqliteCursor statement = database.prepare("SELECT * FROM run_steps WHERE run_id = ? ORDER BY n");
                    try {
                        statement.bindString(arg, 1);
                        int runIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "run_id");
                        int nIndex = CursorUtil.getColumnIndexOrThrow(statement, "n");
                        int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
                        int okIndex = CursorUtil.getColumnIndexOrThrow(statement, "ok");
                        ArrayList steps = new ArrayList();
                        while (statement.step()) {
                            steps.add(new RunStepEntity(statement.getText(runIdIndex), (int) statement.getLong(nIndex), statement.getLong(atIndex), statement.getText(textIndex), ((int) statement.getLong(okIndex)) != 0));
                        }
                        return steps;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    SessionProperties.setLabel((Session) obj, arg);
                    return unit;
                }
                case 24: {
                    Session session = (Session) obj;
                    session.getClass();
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 25: {
                    // Example with argument "abc": a full piece "abcd" is returned as is, a full
                    // piece "ab" keeps "abc", and a partial piece "d" gives "abcd".
                    String piece = (String) obj;
                    piece.getClass();
                    // A full text replaces the current one if it is at least as long; otherwise it is appended
                    return StringSearchUtil.isFullText(piece) ? piece.length() >= arg.length() ? piece : arg : arg.concat(piece);
                }
                case 26: {
                    Session session = (Session) obj;
                    SessionProperties.setLabel(session, arg);
                    // The level is written directly through the session's key setter, after the
                    // label.
                    session.set(SessionKeys.LEVEL, 2);
                    return unit;
                }
                case 27: {
                    Session session = (Session) obj;
                    // The session is marked before its label is set.
                    SessionProperties.markSpecial(session);
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                case 28: {
                    Session session = (Session) obj;
                    // The kind is set to 3 before the label.
                    SessionProperties.setKind(session, 3);
                    SessionProperties.setLabel(session, arg);
                    return unit;
                }
                default: {
                    // Covers every opcode without its own case.
                    SessionProperties.setLabel((Session) obj, arg);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The same throwable, checked or not, propagates without wrapping.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
