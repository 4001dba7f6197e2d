// Stands in for androidx NotificationCompat.Builder's static text helper (limitCharSequenceLength)
// under the name LinkService calls: a notification's text is cut to 5120 characters.
package unnamed

object NotificationBuilder {
    private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

    @JvmStatic
    fun text(value: CharSequence?): CharSequence? =
        if (value != null && value.length > MAX_CHARSEQUENCE_LENGTH) value.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else value
}
