package unnamed

// Parts of the app container (DeviceInfoCollector) whose types it names and that no first-commit code builds or reads:
// the types only, members come with their first caller.

class NetworkClient

class FileManager

class ThumbnailCache

/** Draws the app's resources (ContentLambda2 hands it to the renderer). */
class ResourceLoader {
    companion object {
        /** The companion the first destination's renderer reads with it; it carries nothing. */
        @JvmField val TEXT_HELPER: TextHelper? = null
    }
}

/** Picks an entry by its text (ContentLambda2 binds its `choose` to the chooser). */
interface MediaIndexVerifier

/** Checks the browser tab the app opened (ProxyDispatch forwards `verifyTab` to it); also the container's chooser. */
open class BrowserStateTabVerifier : MediaIndexVerifier {
    /** Checks the tab opened at [url] (ProxyDispatch case 0): the first commit gives no check, so it completes at once. */
    open fun verifyTab(url: String, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** The chat memory as the activity's job names it (MainActivityCoroutine kind 0): the container's settings. */
val DeviceInfoCollector.repository: ChatMemory get() = settings
