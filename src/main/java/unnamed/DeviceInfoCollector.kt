/*
 * Builds a DeviceInfo from a probe's id, the device model and the OS release string, and holds a
 * set of lateinit dependencies. Each lateinit property throws UninitializedPropertyAccessException
 * if it is read before it is assigned.
 */
package unnamed

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.flow.MutableSharedFlow

class DeviceInfoCollector {

    lateinit var deviceProbe: DeviceProbe
    /**
     * Reads the id from the deviceProbe argument, not from the deviceProbe property, so the
     * property need not be set for this call.
     */
    suspend fun collectDeviceInfo(deviceProbe: DeviceProbe): DeviceInfo = DeviceInfo(
        id = deviceProbe.probe(),
        model = android.os.Build.MODEL,
        osVersion = android.os.Build.VERSION.RELEASE,
        appVersion = "0.4.0",
    )
    lateinit var versionInfo: MutableSharedFlow<Any?>
    lateinit var storageRoot: NodeChain
    lateinit var networkClient: NetworkClient
    lateinit var imageDecoder: ToolRunner
    lateinit var eventBus: MapperBuilder
    lateinit var fileManager: FileManager
    lateinit var notifier: HttpRequestBuilder2
    lateinit var keyStore: TopUpVerifier
    lateinit var accountStore: RoutineRunner
    lateinit var resourceLoader: ResourceLoader
    lateinit var preferences: ApiClient
    lateinit var database: AppDatabase
    lateinit var settings: ChatMemory
    lateinit var logger: ToolCallHandler
    lateinit var label: String
    lateinit var scheduler: Scheduler
    lateinit var timer: RoutineRunner2
    lateinit var mediaIndex: BrowserStateTabVerifier
    lateinit var clock: ClientBuilder
    lateinit var thumbnailCache: ThumbnailCache
    lateinit var clipboard: RoutineDao
    lateinit var clientEngine: AppScope
    lateinit var flags: FlagStore
}
