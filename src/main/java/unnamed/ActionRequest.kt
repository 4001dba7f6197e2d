package unnamed

/**
 * One phone tool call as ActionPermissions classifies it: the tool [type] and its arguments, and
 * the app, screen and element texts that it acts on.
 */
class ActionRequest(
    @JvmField val type: String,
    @JvmField val packageName: String = "",
    @JvmField val className: String = "",
    /** The target element's own text (its label, text or description). */
    @JvmField val label: String? = null,
    @JvmField val key: String? = null,
    @JvmField val elementAction: String? = null,
    @JvmField val destructive: Boolean = false,
    @JvmField val forceSettings: Boolean = false,
    /** Whether the element's texts may clear a settings screen of the SETTINGS kind. */
    @JvmField val checkTexts: Boolean = true,
    @JvmField val variable: String? = null,
    /** Further texts of the element (its children, hint). */
    @JvmField val extraTexts: List<String> = emptyList(),
    @JvmField val isPasswordField: Boolean = false,
    @JvmField val submit: Boolean = false,
    /** The text that type_text types. */
    @JvmField val text: String = "",
    @JvmField val customAction: String? = null,
) {
    /** The label first, then the further texts. */
    fun texts(): List<String> = listOfNotNull(label) + extraTexts

    companion object {
        /**
         * A copy of [action] with the given values; each set bit of [keep] (bit i for the i-th
         * field in declaration order) keeps the action's own value instead.
         */
        @JvmStatic
        fun copy(
            action: ActionRequest, label: String?, destructive: Boolean, forceSettings: Boolean,
            extraTexts: List<String>, checkTexts: Boolean, variable: String?, key: String?, submit: Boolean, keep: Int,
        ): ActionRequest {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return ActionRequest(
                action.type, action.packageName, action.className,
                if (kept(3)) action.label else label,
                if (kept(4)) action.key else key,
                action.elementAction,
                if (kept(6)) action.destructive else destructive,
                if (kept(7)) action.forceSettings else forceSettings,
                if (kept(8)) action.checkTexts else checkTexts,
                if (kept(9)) action.variable else variable,
                if (kept(10)) action.extraTexts else extraTexts,
                action.isPasswordField,
                if (kept(12)) action.submit else submit,
                action.text, action.customAction,
            )
        }
    }
}
