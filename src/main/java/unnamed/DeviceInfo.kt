package unnamed

/** This phone as the backend is told of it at sign-in and link (the `device` field). */
class DeviceInfo(
    var id: String = "",
    var model: String = "",
    var osVersion: String = "",
    var appVersion: String = "",
) {
    companion object {
        @JvmStatic fun serializer() = DeviceInfo::class.java
    }
}
