// Stands in for Room's InvalidationTracker.Observer (not served): told which of its tables changed.
package unnamed

abstract class TableObserver(@JvmField val tables: Array<String>) {
    abstract fun onInvalidated(tables: Set<String>)
}
