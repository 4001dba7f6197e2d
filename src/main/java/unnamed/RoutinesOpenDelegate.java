/*
 * Creates, drops and validates a SQLite schema of four tables: routines, runs, run_steps and
 * chats. runs points at routines and chats, and run_steps points at runs. onCreate issues the
 * CREATE statements and writes an identity hash into a master table. onValidateSchema builds the
 * expected shape of each table in the same order and compares it with what SchemaReader reads from
 * the database, stopping at the first mismatch. onDowngrade and onPostMigrate throw whenever they
 * are called, while onPreMigrate and onOpen do nothing beyond a null check.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class RoutinesOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    /**
     * Stores the three values as given; no method in this class reads them.
     */
    public RoutinesOpenDelegate(int i, String str, String str2) {
        this.version = i;
        this.identityHash = str;
        this.legacyIdentityHash = str2;
    }

    public void onCreate(SqliteDatabase db) {
        // Throws NullPointerException for a null db; each method here starts with the same check.
        db.getClass();
        ListIcons.execSql(db, "CREATE TABLE IF NOT EXISTS `routines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `days` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        // Deleting a routine deletes its runs, and deleting a chat sets chat_id to NULL. SQLite
        // accepts a foreign key to a table that does not exist yet, so chats may be created after
        // this.
        ListIcons.execSql(db, "CREATE TABLE IF NOT EXISTS `runs` (`id` TEXT NOT NULL, `routine_id` INTEGER, `task` TEXT NOT NULL, `origin` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER, `outcome` TEXT, `summary` TEXT, `cost_micros` INTEGER, `chat_id` INTEGER, `superseded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`routine_id`) REFERENCES `routines`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chat_id`) REFERENCES `chats`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        ListIcons.execSql(db, "CREATE INDEX IF NOT EXISTS `index_runs_routine_id` ON `runs` (`routine_id`)");
        ListIcons.execSql(db, "CREATE INDEX IF NOT EXISTS `index_runs_chat_id` ON `runs` (`chat_id`)");
        // The primary key is the pair (run_id, n), and deleting a run deletes all of its steps.
        ListIcons.execSql(db, "CREATE TABLE IF NOT EXISTS `run_steps` (`run_id` TEXT NOT NULL, `n` INTEGER NOT NULL, `at` INTEGER NOT NULL, `text` TEXT NOT NULL, `ok` INTEGER NOT NULL, PRIMARY KEY(`run_id`, `n`), FOREIGN KEY(`run_id`) REFERENCES `runs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ListIcons.execSql(db, "CREATE INDEX IF NOT EXISTS `index_run_steps_run_id` ON `run_steps` (`run_id`)");
        ListIcons.execSql(db, "CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `pinned` INTEGER NOT NULL)");
        ListIcons.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash.
        ListIcons.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9e502f2fa8ee9ce7c4dcff5ccea295f')");
    }

    /**
     * Drops only the four data tables; in SQLite their indexes go with them, and the master table
     * is left in place.
     */
    public void dropAllTables(SqliteDatabase db) {
        db.getClass();
        ListIcons.execSql(db, "DROP TABLE IF EXISTS `routines`");
        ListIcons.execSql(db, "DROP TABLE IF EXISTS `runs`");
        ListIcons.execSql(db, "DROP TABLE IF EXISTS `run_steps`");
        ListIcons.execSql(db, "DROP TABLE IF EXISTS `chats`");
    }

    public void onPreMigrate(SqliteDatabase db) {
        db.getClass();
    }

    /**
     * Always throws.
     */
    public void onDowngrade(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onOpen(SqliteDatabase db) {
        db.getClass();
    }

    /**
     * Always throws.
     */
    public void onPostMigrate(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Checks routines, runs, run_steps and chats in that order. The first table whose expected
     * TableSchema differs from the one read returns a failed SchemaCheck whose text shows both
     * shapes. Only when all four match does it return success with a null message.
     */
    public SchemaCheck onValidateSchema(SqliteDatabase db) {
        db.getClass();
        Map routineColumns = new LinkedHashMap<>();
        // The fourth argument follows each column's place in the primary key: 1 for id, 0 for
        // columns outside it. In run_steps, run_id is 1 and n is 2, matching PRIMARY KEY(run_id,
        // n).
        routineColumns.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        routineColumns.put("text", new ColumnSchema("text", "TEXT", true, 0, null, 1));
        routineColumns.put("hour", new ColumnSchema("hour", "INTEGER", true, 0, null, 1));
        routineColumns.put("minute", new ColumnSchema("minute", "INTEGER", true, 0, null, 1));
        routineColumns.put("days", new ColumnSchema("days", "INTEGER", true, 0, null, 1));
        routineColumns.put("enabled", new ColumnSchema("enabled", "INTEGER", true, 0, null, 1));
        routineColumns.put("created_at", new ColumnSchema("created_at", "INTEGER", true, 0, null, 1));
        TableSchema routinesExpected = new TableSchema("routines", routineColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema routinesFound = SchemaReader.readTable(db, "routines");
        if (!routinesExpected.equals(routinesFound)) {
            return new SchemaCheck("routines(app.brirorel.routines.RoutineEntity).\n Expected:\n" + routinesExpected + "\n Found:\n" + routinesFound, false);
        }
        Map runColumns = new LinkedHashMap<>();
        runColumns.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        runColumns.put("routine_id", new ColumnSchema("routine_id", "INTEGER", false, 0, null, 1));
        runColumns.put("task", new ColumnSchema("task", "TEXT", true, 0, null, 1));
        runColumns.put("origin", new ColumnSchema("origin", "TEXT", true, 0, null, 1));
        runColumns.put("started_at", new ColumnSchema("started_at", "INTEGER", true, 0, null, 1));
        runColumns.put("ended_at", new ColumnSchema("ended_at", "INTEGER", false, 0, null, 1));
        runColumns.put("outcome", new ColumnSchema("outcome", "TEXT", false, 0, null, 1));
        runColumns.put("summary", new ColumnSchema("summary", "TEXT", false, 0, null, 1));
        runColumns.put("cost_micros", new ColumnSchema("cost_micros", "INTEGER", false, 0, null, 1));
        runColumns.put("chat_id", new ColumnSchema("chat_id", "INTEGER", false, 0, null, 1));
        // The default is given as the string "0" to match DEFAULT 0 in the CREATE statement.
        runColumns.put("superseded", new ColumnSchema("superseded", "INTEGER", true, 0, "0", 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Matches the CREATE clauses: cascade when a routine is deleted, set null when a chat is
        // deleted, and no action on update.
        linkedHashSet.add(new ForeignKeySchema("routines", "CASCADE", "NO ACTION", ListUtils.listOf("routine_id"), ListUtils.listOf("id")));
        linkedHashSet.add(new ForeignKeySchema("chats", "SET NULL", "NO ACTION", ListUtils.listOf("chat_id"), ListUtils.listOf("id")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Non-unique, ascending, single-column indexes, as created in onCreate.
        linkedHashSet2.add(new IndexSchema("index_runs_routine_id", false, ListUtils.listOf("routine_id"), ListUtils.listOf("ASC")));
        linkedHashSet2.add(new IndexSchema("index_runs_chat_id", false, ListUtils.listOf("chat_id"), ListUtils.listOf("ASC")));
        TableSchema runsExpected = new TableSchema("runs", runColumns, linkedHashSet, linkedHashSet2);
        TableSchema runsFound = SchemaReader.readTable(db, "runs");
        if (!runsExpected.equals(runsFound)) {
            return new SchemaCheck("runs(app.brirorel.routines.RunEntity).\n Expected:\n" + runsExpected + "\n Found:\n" + runsFound, false);
        }
        Map runStepColumns = new LinkedHashMap<>();
        runStepColumns.put("run_id", new ColumnSchema("run_id", "TEXT", true, 1, null, 1));
        runStepColumns.put("n", new ColumnSchema("n", "INTEGER", true, 2, null, 1));
        runStepColumns.put("at", new ColumnSchema("at", "INTEGER", true, 0, null, 1));
        runStepColumns.put("text", new ColumnSchema("text", "TEXT", true, 0, null, 1));
        runStepColumns.put("ok", new ColumnSchema("ok", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        linkedHashSet3.add(new ForeignKeySchema("runs", "CASCADE", "NO ACTION", ListUtils.listOf("run_id"), ListUtils.listOf("id")));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.add(new IndexSchema("index_run_steps_run_id", false, ListUtils.listOf("run_id"), ListUtils.listOf("ASC")));
        TableSchema runStepsExpected = new TableSchema("run_steps", runStepColumns, linkedHashSet3, linkedHashSet4);
        TableSchema runStepsFound = SchemaReader.readTable(db, "run_steps");
        if (!runStepsExpected.equals(runStepsFound)) {
            return new SchemaCheck("run_steps(app.brirorel.routines.RunStepEntity).\n Expected:\n" + runStepsExpected + "\n Found:\n" + runStepsFound, false);
        }
        Map chatColumns = new LinkedHashMap<>();
        chatColumns.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        chatColumns.put("title", new ColumnSchema("title", "TEXT", true, 0, null, 1));
        chatColumns.put("created_at", new ColumnSchema("created_at", "INTEGER", true, 0, null, 1));
        chatColumns.put("updated_at", new ColumnSchema("updated_at", "INTEGER", true, 0, null, 1));
        chatColumns.put("pinned", new ColumnSchema("pinned", "INTEGER", true, 0, null, 1));
        TableSchema chatsExpected = new TableSchema("chats", chatColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema chatsFound = SchemaReader.readTable(db, "chats");
        // The condition is inverted for the last table because a match here means every table
        // matched.
        if (chatsExpected.equals(chatsFound)) {
            return new SchemaCheck(null, true);
        }
        return new SchemaCheck("chats(app.brirorel.chats.ChatEntity).\n Expected:\n" + chatsExpected + "\n Found:\n" + chatsFound, false);
    }
}
