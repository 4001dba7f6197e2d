// Stands in for Room's onAllowRefresh bound to the tracker (not served): a refresh runs only while the database is open.
package unnamed

class RefreshGate(private val kind: Byte) : () -> Boolean {
    lateinit var owner: RoomDatabaseHolder

    override fun invoke(): Boolean = owner.database.isOpen
}
