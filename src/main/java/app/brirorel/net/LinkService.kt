/*
 * Posts an ongoing foreground notification and runs one coroutine job in a scope owned by the
 * service. Every start command posts the notification again, then launches a new job only when
 * there is none or the last one is no longer active. onDestroy cancels the whole scope, so the job
 * cannot outlive the service.
 */
package app.brirorel.net

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import app.brirorel.BriroRelApp
import app.brirorel.R
import unnamed.ContinuationRunner
import unnamed.CoroutineScopes
import unnamed.CoroutineUtils
import unnamed.Coroutines
import unnamed.Dispatchers2
import unnamed.NotificationBuilder
import unnamed.Objects2
import kotlinx.coroutines.Job

/**
 * Foreground service that keeps the link coroutine running while it is started.
 */
class LinkService : Service() {
    /**
     * The scope lives as long as the service and is cancelled only in onDestroy.
     */
    private val scope = CoroutineScopes.scopeOf(CoroutineUtils.supervisorJob() + Dispatchers2.dispatcher)
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifications = Objects2.app(this).notifications
        val n = notifications.builder("activity")
        n.contentText = NotificationBuilder.text((notifications.context as BriroRelApp).getString(R.string.link_on))
        n.setPriority(Notification.PRIORITY_MAX)
        startForeground(3, n.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        // Repeated starts while the job runs keep that single job; a null or finished job falls
        // through to a fresh launch.
        if (job?.isActive == true) return START_STICKY
        job = Coroutines.launch(scope, null, ContinuationRunner(this, null, 8.toByte()), 3)
        return START_STICKY
    }

    override fun onDestroy() {
        CoroutineScopes.cancel(scope, null)
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
