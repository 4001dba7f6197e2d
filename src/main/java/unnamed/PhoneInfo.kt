package unnamed

/** The phone that the account last signed in from (`phone` of /v1/me). */
class PhoneInfo(
    var id: String = "",
    var model: String = "",
) {
    override fun equals(other: Any?) = other is PhoneInfo && id == other.id && model == other.model
    override fun hashCode() = id.hashCode() * 31 + model.hashCode()
    override fun toString() = "PhoneInfo(id=$id, model=$model)"
}
