package unnamed

/** Makes known JSON fields from plain values (see JsonFieldFactory); Java reaches it as FACTORY or INSTANCE. */
object JsonFields {
    @JvmField val FACTORY: JsonFields = this

    fun <T : Any> of(value: T): JsonField<T> = JsonFieldFactory.of(value)
}
