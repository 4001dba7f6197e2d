package unnamed;

import app.brirorel.routines.AppDatabase_Impl;

import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class OpenHelperDelegate extends RoutinesOpenDelegate {
   public final AppDatabase_Impl database;

   public OpenHelperDelegate(AppDatabase_Impl database) {
      super(2, "c9e502f2fa8ee9ce7c4dcff5ccea295f", "5e701d50fe0cfc3eeaea406b1f5c020b");
      this.database = database;
   }

   @Override
   public final void onOpen(SqliteDatabase db) {
      // Foreign keys are switched on at every open, before the read-only check, because this
      // SQLite setting applies per connection.
      SqliteUtil.execSql(db, "PRAGMA foreign_keys = ON");
      InvalidationTracker tracker = this.database.getInvalidationTracker();
      TriggerInvalidationTracker implementation = tracker.implementation;
      RoutinesCursor statement = db.query("PRAGMA query_only");
      boolean queryOnly;
      try {
         statement.moveToNext();
         // On failure the cursor is closed with the error attached and the error is rethrown; on
         // success it is closed below with null.
         queryOnly = statement.getBoolean();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CursorUtil.closeCursor(statement, e);
         }
      }
      CursorUtil.closeCursor(statement, null);
      // A query-only connection rejects writes, so the log table and the open flag are left
      // untouched.
      if (!queryOnly) {
         SqliteUtil.execSql(db, "PRAGMA temp_store = MEMORY");
         SqliteUtil.execSql(db, "PRAGMA recursive_triggers = 1");
         // Any log left from an earlier connection is dropped before being recreated, so the
         // invalidation flags start cleared.
         SqliteUtil.execSql(db, "DROP TABLE IF EXISTS room_table_modification_log");
         if (implementation.useTempTable) {
            SqliteUtil.execSql(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            // Removing the TEMP keyword creates the log as an ordinary table when the tracker is
            // not configured to use temp tables.
            SqliteUtil.execSql(db, StringUtil.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                  "TEMP", ""));
         }
         OpenStateHolder openState = implementation.openState;
         ReentrantLock lock = openState.lock;
         // The open flag is shared state guarded by the open-state lock, so other users of the
         // tracker see the change consistently.
         lock.lock();
         try {
            openState.isOpen = true;
         } finally {
            lock.unlock();
         }
      }
      // Empty block: only synchronizes with other holders of the tracker lock.
      synchronized (tracker.trackerLock) {}
   }

   @Override
   public final void onPostMigrate(SqliteDatabase db) {
      MutableListBuilder triggerNames = CollectionUtil.createList();
      RoutinesCursor statement = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.moveToNext()) {
            triggerNames.add(statement.getString(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CursorUtil.closeCursor(statement, e);
         }
      }
      CursorUtil.closeCursor(statement, null);
      // All names are collected and the cursor closed before any DROP runs, so the schema is not
      // altered while the sqlite_master query is still open.
      ListIterator iterator = CollectionUtil.copyOf(triggerNames).listIterator(0);
      while (true) {
         if (!iterator.hasNext()) {
            return;
         }
         String triggerName = (String) iterator.next();
         // Only triggers with this prefix are dropped; all other triggers survive the migration.
         if (StringUtil.startsWith(triggerName, "room_fts_content_sync_", false)) {
            SqliteUtil.execSql(db, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }
}
