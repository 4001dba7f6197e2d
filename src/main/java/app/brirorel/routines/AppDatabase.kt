package app.brirorel.routines

import unnamed.ChatDao
import unnamed.RoomDatabase
import unnamed.RoutineDao
import unnamed.RunDao
import unnamed.SqliteDatabase
import unnamed.k73

/**
 * The app's database (file [NAME], schema version 2): routines, runs, run steps and chats. [AppDatabase_Impl] is
 * the implementation; [build] makes and opens it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun runDao(): RunDao

    abstract fun provideRoutineDao(): RoutineDao

    abstract fun provideChatDao(): ChatDao

    companion object {
        const val NAME = "brirorel.db"

        /** Version 1 had no `runs.superseded`. */
        @JvmField
        val MIGRATION_1_2: k73 = object : k73(1, 2) {
            override fun migrate(db: SqliteDatabase) =
                db.execSQL("ALTER TABLE `runs` ADD COLUMN `superseded` INTEGER NOT NULL DEFAULT 0")
        }

        /** The database with its migration registered, opened; [name] null keeps it in memory. */
        @JvmStatic
        fun build(context: android.content.Context, name: String? = NAME): AppDatabase =
            AppDatabase_Impl().also {
                it.migrations.getOrPut(MIGRATION_1_2.startVersion) { java.util.TreeMap() }[MIGRATION_1_2.endVersion] = MIGRATION_1_2
                it.open(context, name)
            }
    }
}
