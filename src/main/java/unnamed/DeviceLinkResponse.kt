package unnamed

/** The answer to a call sent with the device (sign-in, link): the session [token] and its [account]. */
class DeviceLinkResponse(var token: String = "", var account: UserInfo = UserInfo()) {
    companion object {
        @JvmStatic fun serializer() = DeviceLinkResponse::class.java
    }
}
