package unnamed

/** Describes this phone for the backend's sign-in and link calls. */
fun interface DeviceInfoSource {
    suspend fun load(): DeviceInfo
}
