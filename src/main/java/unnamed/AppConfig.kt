package unnamed

import android.content.Context
import app.brirorel.R

/** The app's settings for its backend: [api] holds the base URL that ApiClient puts before each path. */
class AppConfig(val api: Api) {
    class Api(val baseUrl: String)

    companion object {
        /** The base-URL setting: the system property `brirorel.api.url` when set, else the `api_base_url` string. */
        @JvmStatic
        fun load(context: Context): AppConfig =
            AppConfig(Api(System.getProperty("brirorel.api.url") ?: context.getString(R.string.api_base_url)))
    }
}
