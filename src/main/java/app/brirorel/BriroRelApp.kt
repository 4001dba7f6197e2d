package app.brirorel

import android.app.Application
import app.brirorel.routines.AppDatabase

/**
 * The application: it is created before any activity, service or receiver of the app, and holds the app's
 * parts that live as long as it does: the database (opened on first use).
 */
class BriroRelApp : Application() {
    /** The app's database, built once. */
    val database: AppDatabase by lazy { AppDatabase.build(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** The running application, for the parts that are made without a context. */
        @JvmStatic
        lateinit var instance: BriroRelApp
            private set
    }
}
