package app.brirorel

import android.app.Application

/**
 * The application: it is created before any activity, service or receiver of the app.
 */
class BriroRelApp : Application()
