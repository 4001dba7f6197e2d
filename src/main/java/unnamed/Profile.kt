package unnamed

/** The signed-in user's profile: the `user` of /v1/me. */
typealias Profile = UserInfo
