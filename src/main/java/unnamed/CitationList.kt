package unnamed

/**
 * A content block's citations setting as the SDK's validators and hashers read it: whether citations
 * are on ([first], the "enabled" field) and the keys the SDK doesn't know ([second]).
 */
class CitationList(@JvmField val first: JsonField<Boolean>, @JvmField val second: Map<String, JsonValue>) {
    @JvmField var validated: Boolean = false

    /** The known fields by their JSON names ("enabled" is null when the field holds no boolean). */
    @JvmField val properties: Map<String, Any?> = mapOf("enabled" to first.asBoolean().orElse(null))
}
