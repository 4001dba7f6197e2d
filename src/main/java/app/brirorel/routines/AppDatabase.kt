package app.brirorel.routines

import unnamed.ChatDao
import unnamed.RoomDatabase
import unnamed.RoutineDao
import unnamed.RunDao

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

        /** The database, opened; [name] null keeps it in memory. */
        @JvmStatic
        fun build(context: android.content.Context, name: String? = NAME): AppDatabase =
            AppDatabase_Impl().also { it.open(context, name) }
    }
}
