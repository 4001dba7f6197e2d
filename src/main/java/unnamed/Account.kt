package unnamed

/** The signed-in account as runs and screens read it, made from /v1/me ([me]). */
class Account(val me: MeResponse) {
    class Model(val id: String, val name: String, val selected: Boolean)

    /** The models the account may use; the run uses the selected one. */
    val models: List<Model> = me.models.orEmpty().mapNotNull { item ->
        (item as? Map<*, *>)?.let { Model(it["id"] as String, (it["name"] ?: it["id"]) as String, it["selected"] == true) }
    }

    /** Whether credit can be added (the backend's `topup`). */
    val billing: TopupInfo get() = me.topup
}
