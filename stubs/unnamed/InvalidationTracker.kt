// Stands in for the public face of Room's InvalidationTracker (not served); RoomDatabaseHolder does the work.
package unnamed

open class InvalidationTracker {
    /** The trigger-based tracker doing the work. */
    @JvmField var implementation: TriggerInvalidationTracker? = null

    @JvmField var trackerLock: Any = Any()
}
