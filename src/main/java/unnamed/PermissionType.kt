package unnamed

/** What a phone action may touch, from reading the screen to typing a password; the settings hold back each kind. */
enum class PermissionType { READ, NAVIGATE, TAP, TYPE, CLIPBOARD, SEND, DELETE_INSTALL, MONEY, SETTINGS, PRIVATE, PASSWORD }
