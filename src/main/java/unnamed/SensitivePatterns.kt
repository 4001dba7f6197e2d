package unnamed

/**
 * Which apps, screens and texts make a phone action sensitive (ActionPermissions): payment apps
 * and screens, the system settings, and typed text that is sent.
 */
object SensitivePatterns {
    /** Typed text that, submitted, goes out as a message: any text with something in it. */
    @JvmField val SEND_TEXT = TextHelper("(?s).*\\S.*")

    /** Banking, wallet and payment apps. */
    @JvmField val MONEY_PACKAGES = TextHelper(
        "(com\\.paypal|com\\.venmo|com\\.squareup\\.cash|com\\.revolut|com\\.transferwise|com\\.google\\.android\\.apps\\.walletnfcrel|com\\.samsung\\.android\\.spay)(\\..*)?|.*\\.(bank|banking|wallet|pay|payments)(\\..*)?",
    )

    /** Screens (class names) and texts of payment steps. */
    @JvmField val MONEY_NAMES = TextHelper("(?i).*(payment|checkout|purchase|wallet|billing|pay now|place order|buy now).*")

    /** Apps that host other apps' payments: the system UI's dialogs, the store, browsers. */
    @JvmField val MONEY_HOST_PACKAGES = TextHelper("com\\.android\\.vending|com\\.android\\.chrome|org\\.mozilla\\..*|com\\.google\\.android\\.gms")

    /** The system settings and the permission and package installer apps. */
    @JvmField val SETTINGS_PACKAGES = TextHelper(
        "com\\.android\\.settings|com\\.google\\.android\\.settings\\..*|com\\.android\\.permissioncontroller|com\\.google\\.android\\.permissioncontroller|com\\.android\\.packageinstaller|com\\.google\\.android\\.packageinstaller",
    )

    /** Settings screens of other apps (their class names). */
    @JvmField val SETTINGS_CLASSES = TextHelper(".*(Settings|Preferences?|DeviceAdmin|Permissions?)(Activity|Fragment)?")

    /** Texts that change nothing on a settings screen: moving around and searching. */
    @JvmField val SAFE_SETTINGS_TEXTS: Set<String> = setOf(
        "back", "navigate up", "more options", "search", "search settings", "settings", "done", "ok", "close",
    )

    /** A run of anything but letters and digits. */
    @JvmField val NON_WORD = TextHelper("[^\\p{L}\\p{N}]+")
}
