package unnamed

/**
 * The words and phrases of buttons that send, delete or install, pay, or turn the phone off
 * (ActionPermissions). Texts are compared in their normalized form ([normalizeText]).
 */
object ActionKeywords {
    @JvmField val NON_ALPHANUMERIC = TextHelper("[^a-z0-9]+")

    /** Lower case, each run of other characters one space, trimmed; null when nothing is left. */
    @JvmStatic
    fun normalizeText(text: String?): String? =
        text?.lowercase()?.let { NON_ALPHANUMERIC.replace(it, " ").trim() }?.ifEmpty { null }

    /** Whether [normalized] is [phrase] or starts with it as whole words. */
    @JvmStatic
    fun startsWithPhrase(normalized: String, phrase: String): Boolean =
        normalized == phrase || normalized.startsWith("$phrase ")

    @JvmField val SEND_WORDS: Set<String> = setOf("send", "post", "reply", "share", "publish", "submit", "tweet", "comment", "call", "invite")
    @JvmField val FORWARD_PHRASES: List<String> = listOf("forward to", "share to", "share with", "send to", "send as")

    /** A word that makes a text harmless: "cancel delete", "keep file". */
    @JvmField val SAFE_WORDS: Set<String> = setOf("cancel", "undo", "keep", "restore", "not", "never", "no")
    @JvmField val DESTRUCTIVE_FIRST_WORDS: Set<String> = setOf("delete", "remove", "erase", "wipe", "uninstall", "install", "discard", "trash", "format", "reset")
    @JvmField val DESTRUCTIVE_LAST_WORDS: Set<String> = setOf("delete", "remove", "erase", "uninstall", "install", "discard")
    @JvmField val DESTRUCTIVE_PHRASES: List<String> = listOf("clear data", "clear storage", "clear all", "empty trash", "move to trash", "delete account", "close account", "sign out", "log out")

    @JvmField val MONEY_PHRASES: List<String> = listOf("buy now", "pay now", "place order", "check out", "checkout", "confirm payment", "confirm order", "complete purchase", "send money", "transfer money", "book now")
    @JvmField val MONEY_LAST_WORDS: Set<String> = setOf("pay", "purchase", "checkout", "subscribe", "donate", "transfer")
    /** A pay verb with an amount: "pay 20", "send 15 50". */
    @JvmField val MONEY_PATTERN = TextHelper("(pay|buy|purchase|donate|tip|transfer|send) [0-9]+( [0-9]+)?( [a-z]+)?")
    /** A raw text with an amount in it. */
    @JvmField val AMOUNT_PATTERN = TextHelper("(?s).*[0-9]+([.,][0-9]+)?.*")
    @JvmField val CURRENCY_WORDS: Set<String> = setOf("usd", "eur", "euro", "euros", "dollar", "dollars", "gbp", "pound", "pounds", "yen", "jpy", "inr", "rupees", "chf", "cad", "aud")
    @JvmField val PAY_VERBS: Set<String> = setOf("pay", "buy", "purchase", "order", "subscribe", "donate", "tip")
    /** The second word that still makes a pay verb a payment: "pay now". */
    @JvmField val MONEY_WORDS: Set<String> = setOf("now", "it", "all", "here", "securely", "total")

    /** System dialogs that turn the phone off or cut it off. */
    @JvmField val POWER_PHRASES: List<String> = listOf("power off", "restart", "reboot", "shut down", "emergency", "airplane mode", "factory reset")
}
