// Stands in for the fetch-result cache pieces and the database block runner that RoutineCollector's
// collectors use (kinds 4 and 5), handing on to the Room stand-in's perform.
package unnamed

/** Runs [block] on a connection of [database] (read-only or in a transaction, as asked). */
suspend fun <R> runDatabaseBlock(block: (SqliteDatabase) -> R, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
    database.perform(readOnly, inTransaction, block)

/** The outcome of a fetch: content with its detail and origin, a failure, or still pending. */
sealed class FetchResult
class FetchSuccess(@JvmField val content: Any?, @JvmField val detail: Any?, @JvmField val origin: Any?) : FetchResult()
class FetchFailure(@JvmField val error: Throwable) : FetchResult()
object FetchPending : FetchResult()

/** A fetched result kept under its [key], stamped with the time it was stored. */
class CachedRecord(
    @JvmField val key: String,
    @JvmField val content: Any?,
    @JvmField val storedAt: Long,
    @JvmField val detail: Any?,
    @JvmField val origin: Any?,
)

/** Fetch results by key, in memory ([put]) and as records written through [dao]. */
class RoutineStore(database: RoomDatabase) {
    private val results = HashMap<String, FetchResult?>()

    @JvmField
    val dao = CacheDao(database)

    @Synchronized
    fun put(key: String, compute: () -> FetchResult?) {
        results[key] = compute()
    }

    @Synchronized
    fun get(key: String): FetchResult? = results[key]

    /** The stored records, written inside the database's transaction. */
    class CacheDao(@JvmField val database: RoomDatabase) {
        private val records = LinkedHashMap<String, CachedRecord>()

        @Synchronized
        fun insert(record: CachedRecord) {
            records[record.key] = record
        }

        @Synchronized
        fun find(key: String): CachedRecord? = records[key]
    }
}
