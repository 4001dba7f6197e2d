package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.brirorel.R

/**
 * The app's notifications: builders on the "activity" and "alerts" channels (created here), posted by id.
 * Built with a kind (and a name in [b]) it is a plain named marker instead.
 */
class Notifier private constructor(private val app: Context?, @JvmField var b: String?) {
    constructor(kind: Byte) : this(null, null)

    constructor(context: Context) : this(context.applicationContext ?: context, null) {
        val manager = this.context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("activity", this.context.getString(R.string.channel_activity), NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel("alerts", this.context.getString(R.string.channel_alerts), NotificationManager.IMPORTANCE_HIGH))
    }

    val context: Context get() = app!!

    /** A notification on [channelId] with the app's icon, alerting once, opening the app when tapped (MapperBuilder.buildNotification). */
    fun builder(channelId: String): zh3 = MapperBuilder(context).buildNotification(channelId)

    /** Posts through the app's post (MapperBuilder.showNotification): nothing without the POST_NOTIFICATIONS permission. */
    fun notify(id: Int, notification: Notification) = MapperBuilder(context).showNotification(id, notification)

    override fun toString(): String = b ?: super.toString()
}
