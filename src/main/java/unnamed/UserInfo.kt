package unnamed

/** The signed-in user as the backend gives it (`user` of /v1/me, `account` of sign-in). */
class UserInfo(
    var id: String = "",
    var email: String = "",
    var name: String = "",
) {
    override fun equals(other: Any?) = other is UserInfo && id == other.id && email == other.email && name == other.name
    override fun hashCode() = (id.hashCode() * 31 + email.hashCode()) * 31 + name.hashCode()
    override fun toString() = "UserInfo(id=$id, email=$email, name=$name)"

    companion object {
        @JvmStatic fun serializer() = UserInfo::class.java
    }
}
