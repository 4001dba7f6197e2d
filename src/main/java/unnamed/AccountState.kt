package unnamed

/** The signed-in account's id, and the link to the user's computer once one is made. */
data class AccountState(val accountId: String, val link: DeviceLinkResponse?)
