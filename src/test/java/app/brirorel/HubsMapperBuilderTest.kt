package app.brirorel

import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MapperBuilder
import unnamed.SqliteDatabase
import unnamed.k73
import java.util.TreeMap

/** MapperBuilder's jobs: the app's notification builder and the registration of database migrations. */
@RunWith(RobolectricTestRunner::class)
class HubsMapperBuilderTest {
    @Test
    fun aNotificationAlertsOnceWithTheAppIconAndOpensTheApp() {
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val notification = MapperBuilder(app).buildNotification("alerts").setContentText("done").build()
        assertEquals(R.drawable.ic_ghost, notification.icon)
        assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, notification.flags and Notification.FLAG_ONLY_ALERT_ONCE)
        assertEquals("alerts", notification.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aSecondMigrationFromOneToTwoReplacesTheFirst() {
        val migrations = LinkedHashMap<Int, TreeMap<Int, k73>>()
        fun migration() = object : k73(1, 2) { override fun migrate(db: SqliteDatabase) {} }
        val first = migration()
        val second = migration()
        MapperBuilder(migrations).addMigration(first)
        assertSame(first, migrations[1]!![2])
        MapperBuilder(migrations).addMigration(second)
        assertSame(second, migrations[1]!![2])
    }
}
