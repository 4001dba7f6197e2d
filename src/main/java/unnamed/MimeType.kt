package unnamed

/** A media type, as a request body's Content-Type ("application/json") or a document's kind. */
class MimeType(val value: String) {
    override fun equals(other: Any?) = other is MimeType && value == other.value
    override fun hashCode() = value.hashCode()
    override fun toString() = value

    companion object {
        @JvmField val TEXT_MIME = MimeType("text/plain")
        @JvmField val IMAGE_MIME = MimeType("image/*")
        @JvmField val PDF_MIME = MimeType("application/pdf")
    }
}
