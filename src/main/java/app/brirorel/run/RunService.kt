package app.brirorel.run

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import app.brirorel.BriroRelApp
import app.brirorel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.Coroutines
import unnamed.ResumableTask2

/** Keeps the app in the foreground while a run is going, and stops itself when the run ends. */
class RunService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var watching = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val app = application as BriroRelApp
        val notification = app.notifier.builder("activity").setContentText(getString(R.string.run_going)).build()
        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        if (!watching) {
            watching = true
            // Once the run has ended, the notification goes with the service (ResumableTask2 label 9).
            Coroutines.launch(scope, null, ResumableTask2(app.runController, this, null, 9), 3)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
