/*
 * Builds the database implementation with three DAOs that are created on first access and an
 * invalidation tracker over four tables: routines, runs, run_steps and chats.
 * createInvalidationTracker links a TableTracker and a RoomDatabaseHolder that point at each
 * other. The tracker maps each lowercase table name to an id from 0 to 3 and keeps per-table
 * observer counts, observed flags and versions in arrays indexed by that id. It forwards
 * invalidations to the holder's observers. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package app.brirorel.routines

import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import unnamed.ArrayLockState
import unnamed.ChatDao
import unnamed.ChatDao_Impl
import unnamed.DefaultRefreshGate
import unnamed.Objects2
import unnamed.OpenHelperDelegate
import unnamed.RefreshGate
import unnamed.RoomDatabaseHolder
import unnamed.RoutineDao
import unnamed.RoutineDao_Impl
import unnamed.RoutinesOpenDelegate
import unnamed.RunDao
import unnamed.RunDao_Impl
import unnamed.TableTracker
import unnamed.TableVersions
import unnamed.TrackerCallback

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once on first use and then reused,
   * even if the first calls come from several threads at once.
   */
  private val _runDao: Lazy<RunDao> = lazy { RunDao_Impl(this@AppDatabase_Impl) }

  private val _routineDao: Lazy<RoutineDao> = lazy { RoutineDao_Impl(this@AppDatabase_Impl) }

  private val _chatDao: Lazy<ChatDao> = lazy { ChatDao_Impl(this@AppDatabase_Impl) }

  public override fun createOpenDelegate(): RoutinesOpenDelegate {
    return OpenHelperDelegate(this)
  }

  public override fun createInvalidationTracker(): RoomDatabaseHolder {
    // This map is empty, so every table keeps its own name and the loop over shadow entries adds
    // nothing.
    val _shadowTablesMap: MutableMap<kotlin.String, kotlin.String> = LinkedHashMap()
    val _viewTables: MutableMap<kotlin.String, kotlin.collections.Set<kotlin.String>> = LinkedHashMap()
    val tableNames = arrayOf("routines", "runs", "run_steps", "chats")
    val holder = RoomDatabaseHolder()
    holder.database = this
    val tracker = TableTracker()
    tracker.database = this
    tracker.viewTables = _viewTables
    tracker.useTempTable = this.useTempTable
    tracker.onInvalidated = holder::notifyInvalidatedObservers
    tracker.pendingRefresh = AtomicBoolean(false)
    tracker.onAllowRefresh = DefaultRefreshGate(12.toByte())
    val tableIdLookup = LinkedHashMap<kotlin.String, Int>()
    tracker.tableIdLookup = tableIdLookup
    // The size 4 here and in the state and version arrays below must match the length of
    // tableNames, so adding a table means changing all of them together.
    val tablesNames = arrayOfNulls<kotlin.String>(4)
    // For example, id 1 stores "runs" -> 1 in the lookup and sets tablesNames[1] to "runs", since
    // no shadow name exists.
    for (id in 0 until 4) {
      val tableName = tableNames[id].lowercase(Locale.ROOT)
      tableIdLookup[tableName] = id
      val shadowTableName = _shadowTablesMap[tableNames[id]]?.lowercase(Locale.ROOT)
      tablesNames[id] = shadowTableName ?: tableName
    }
    tracker.tablesNames = tablesNames
    // A shadow table that is itself a known table makes its key share that table's id.
    for ((key, value) in _shadowTablesMap) {
      val shadowTableName = value.lowercase(Locale.ROOT)
      if (tableIdLookup.containsKey(shadowTableName)) {
        tableIdLookup[key.lowercase(Locale.ROOT)] = tableIdLookup.getValue(shadowTableName)
      }
    }
    val tableStates = ArrayLockState()
    tableStates.lock = ReentrantLock()
    tableStates.observerCounts = LongArray(4)
    tableStates.observedStates = BooleanArray(4)
    tableStates.syncLock = ReentrantLock()
    tracker.tableStates = tableStates
    val tableVersions = TableVersions(22.toByte())
    tableVersions.versions = Objects2.stateOf(IntArray(4))
    tracker.tableVersions = tableVersions
    holder.tracker = tracker
    holder.observerMap = LinkedHashMap()
    holder.observerMapLock = ReentrantLock()
    holder.refreshCount = AtomicInteger(0)
    holder.onRefreshScheduled = TrackerCallback(9.toByte())
    holder.onRefreshCompleted = TrackerCallback(10.toByte())
    Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    holder.trackerLock = Any()
    // This replaces the gate set earlier with one whose owner is the holder, which is assigned
    // only after the holder's fields are filled.
    val allowRefresh = RefreshGate(26.toByte())
    allowRefresh.owner = holder
    tracker.onAllowRefresh = allowRefresh
    return holder
  }

  public override fun getRequiredTypeConverters(): MutableMap<kotlin.reflect.KClass<*>, kotlin.collections.List<kotlin.reflect.KClass<*>>> {
    val _typeConvertersMap: MutableMap<kotlin.reflect.KClass<*>, kotlin.collections.List<kotlin.reflect.KClass<*>>> = mutableMapOf()
    // Each DAO maps to an empty list, so none needs a type converter.
    _typeConvertersMap.put(RunDao::class, emptyList())
    _typeConvertersMap.put(RoutineDao::class, emptyList())
    _typeConvertersMap.put(ChatDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<kotlin.reflect.KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<kotlin.reflect.KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: MutableMap<kotlin.reflect.KClass<*>, Any>): MutableList<Any> {
    val autoMigrations: MutableList<Any> = mutableListOf()
    return autoMigrations
  }

  public override fun runDao(): RunDao = _runDao.value

  public override fun provideRoutineDao(): RoutineDao = _routineDao.value

  public override fun provideChatDao(): ChatDao = _chatDao.value
}
