// Stands in for androidx.room's RoomDatabase and RoomOpenHelper (the runtime is not served): opens the app's database
// over android.database.sqlite, creates it through the open delegate, checks its identity, re-creates it when the
// version changes (no migrations are written), runs statements and transactions, and refreshes the invalidation
// tracker after each write.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Executors
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class RoomDatabase {
    /** Whether the modification log of the tracker is a TEMP table. */
    @JvmField var useTempTable: Boolean = true

    @Volatile private var connection: SqliteDatabase? = null
    private var helper: SQLiteOpenHelper? = null
    private val tracker: RoomDatabaseHolder by lazy { createInvalidationTracker() }
    private val transactionLock = Mutex()
    private val transactionDispatcher by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "room-transaction").apply { isDaemon = true } }.asCoroutineDispatcher()
    }

    abstract fun createOpenDelegate(): RoutinesOpenDelegate

    abstract fun createInvalidationTracker(): RoomDatabaseHolder

    abstract fun getRequiredTypeConverters(): MutableMap<KClass<*>, List<KClass<*>>>

    abstract fun getRequiredAutoMigrationSpecs(): MutableSet<KClass<*>>

    abstract fun createAutoMigrations(autoMigrationSpecs: MutableMap<KClass<*>, Any>): MutableList<Any>

    fun getInvalidationTracker(): RoomDatabaseHolder = tracker

    fun refreshHolder(): RoomDatabaseHolder = tracker

    val isOpen: Boolean
        get() = connection?.db?.isOpen == true

    /** Opens the database file [name] (in memory when null), creating or re-creating its tables as needed. */
    fun open(context: Context, name: String?) {
        val delegate = createOpenDelegate()
        val openHelper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) = delegate.onCreate(wrap(db))

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val wrapped = wrap(db)
                val path = migrationPath(oldVersion, newVersion)
                if (path == null) {
                    delegate.dropAllTables(wrapped)
                    delegate.onCreate(wrapped)
                    return
                }
                // The registered migrations, then the schema check and the new identity, as Room's open helper does.
                delegate.onPreMigrate(wrapped)
                path.forEach { it.migrate(wrapped) }
                val check = delegate.onValidateSchema(wrapped)
                if (!check.isValid) throw IllegalStateException("Migration didn't properly handle: ${check.expectedFoundMsg}")
                delegate.onPostMigrate(wrapped)
                writeIdentity(wrapped, delegate)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

            override fun onOpen(db: SQLiteDatabase) {
                val wrapped = wrap(db)
                checkIdentity(wrapped, delegate)
                delegate.onOpen(wrapped)
            }
        }
        helper = openHelper
        wrap(openHelper.writableDatabase)
        tracker.sync()
    }

    /** The migrations by start version, then end version (what the builder's addMigration fills). */
    @JvmField val migrations = LinkedHashMap<Int, java.util.TreeMap<Int, k73>>()

    /** The migrations that lead from [from] to [to], each to the highest version it can reach; null when none does. */
    private fun migrationPath(from: Int, to: Int): List<k73>? {
        val path = ArrayList<k73>()
        var at = from
        while (at < to) {
            val next = migrations[at]?.floorEntry(to)?.value ?: return null
            path.add(next)
            at = next.endVersion
        }
        return path
    }

    private fun writeIdentity(db: SqliteDatabase, delegate: RoutinesOpenDelegate) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindString(delegate.identityHash, 1)
            it.step()
        }
    }

    /**
     * Room's close under the compiled code's names (SideEffectTask's last case): the database's scope [a], the
     * invalidation tracker's stop e() (this tracker runs no observer of its own), and the connection manager [e],
     * whose pool closes the connection.
     */
    @JvmField var a: hr0? = hr0(kotlinx.coroutines.SupervisorJob())
    @JvmField var e: tj? = tj(object : TaskLike { override fun close() = this@RoomDatabase.close() }, null)

    fun e(): RoomDatabaseHolder = tracker

    fun close() {
        helper?.close()
        helper = null
        connection = null
    }

    private fun wrap(db: SQLiteDatabase): SqliteDatabase =
        connection?.takeIf { it.db === db } ?: SqliteDatabase(db).also { connection = it }

    private fun checkIdentity(db: SqliteDatabase, delegate: RoutinesOpenDelegate) {
        val hasMasterTable = db.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'").use { it.step() }
        if (hasMasterTable) {
            val hash = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use {
                if (it.step()) it.getText(0) else null
            }
            if (hash != delegate.identityHash && hash != delegate.legacyIdentityHash) {
                throw IllegalStateException(
                    "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. " +
                        "Expected identity hash: ${delegate.identityHash}, found: $hash"
                )
            }
            return
        }
        val check = delegate.onValidateSchema(db)
        if (!check.isValid) throw IllegalStateException("Pre-packaged database has an invalid schema: ${check.expectedFoundMsg}")
        delegate.onPostMigrate(db)
        writeIdentity(db, delegate)
    }

    /** The open connection. */
    fun connection(): SqliteDatabase = connection ?: throw IllegalStateException("The database is not open")

    /** Runs [block] on the connection; after a write outside a transaction the tracker is refreshed. */
    fun <R> useConnection(readOnly: Boolean, block: (SqliteDatabase) -> R): R {
        val db = connection()
        if (readOnly || db.inTransaction()) return block(db)
        tracker.sync()
        try {
            return block(db)
        } finally {
            tracker.refresh()
        }
    }

    /** Runs [block] in an IMMEDIATE transaction on this thread; the outermost one refreshes the tracker after it ends. */
    fun <R> runInTransaction(block: (SqliteDatabase) -> R): R {
        val outermost = !connection().inTransaction()
        if (outermost) tracker.sync()
        try {
            return runWithoutRefresh(block)
        } finally {
            if (outermost) tracker.refresh()
        }
    }

    /** A transaction that leaves the tracker alone (the tracker's own work runs in it). */
    internal fun <R> runWithoutRefresh(block: (SqliteDatabase) -> R): R {
        val db = connection()
        db.db.beginTransactionNonExclusive()
        try {
            val result = block(db)
            db.db.setTransactionSuccessful()
            return result
        } finally {
            db.db.endTransaction()
        }
    }

    /**
     * Runs the suspending [block] in one transaction: on the transaction thread, one transaction at a time; the
     * statements that the block runs through [mf0] join it.
     */
    suspend fun <R> withTransaction(block: suspend () -> R): R {
        val current = coroutineContext[TransactionElement]
        if (current != null && current.database === this) return withContext(current.dispatcher) { block() }
        return transactionLock.withLock {
            withContext(transactionDispatcher + TransactionElement(this, transactionDispatcher)) {
                tracker.sync()
                val db = connection()
                db.db.beginTransactionNonExclusive()
                try {
                    val result = block()
                    db.db.setTransactionSuccessful()
                    result
                } finally {
                    db.db.endTransaction()
                    tracker.refresh()
                }
            }
        }
    }

    /** Runs [block] on a background thread, or in the caller's transaction when there is one. */
    suspend fun <R> perform(isReadOnly: Boolean, inTransaction: Boolean, block: (SqliteDatabase) -> R): R {
        val current = coroutineContext[TransactionElement]
        if (current != null && current.database === this) return withContext(current.dispatcher) { block(connection()) }
        return withContext(Dispatchers.IO) {
            if (inTransaction) runInTransaction(block) else useConnection(isReadOnly, block)
        }
    }

    /** The result of [block], read once at first and again each time one of [tables] changes (for Objects2.observe). */
    fun <T> createFlow(inTransaction: Boolean, tables: Array<String>, block: (SqliteDatabase) -> T): Flow<T> =
        tracker.tracker.createFlow(tables, true).conflate()
            .map { if (inTransaction) runInTransaction(block) else useConnection(true, block) }.flowOn(Dispatchers.IO)
}
