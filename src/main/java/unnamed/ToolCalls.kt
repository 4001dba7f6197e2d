package unnamed

import com.fasterxml.jackson.databind.JsonNode

/** A phone tool call as the model made it: the tool's [name] and its [input] object. */
class ToolArgs(@JvmField val name: String, @JvmField val input: JsonNode) {
    /** The text of argument [key], null when it is absent or null. */
    fun getString(key: String): String? = input.get(key)?.takeUnless { it.isNull }?.asText()
}

/**
 * What a phone tool gave: whether it worked, its [text] for the model, an [image] (a screenshot), a short
 * [details] line (the failure's title) and a [metadata] note (such as "Unlocked the phone").
 */
class ToolOutput(
    @JvmField val success: Boolean,
    @JvmField val text: String,
    @JvmField val image: Any?,
    @JvmField val details: String?,
    @JvmField val metadata: Any?,
) {
    companion object {
        /** The UI toolkit's stability mark of this class. */
        @JvmField
        val stable: Int = 0
    }
}

/** The two plain outputs of a tool: a result and a failure, each with its text and an optional title. */
object ToolResults {
    @JvmStatic
    fun success(text: String, title: String?): ToolOutput = ToolOutput(true, text, null, title, null)

    @JvmStatic
    fun failure(text: String, title: String?): ToolOutput = ToolOutput(false, text, null, title, null)
}

/** Keeps private values out of what the model reads. */
object Placeholders {
    /** [text] with each value of [secrets] (the vault) and of [placeholders] (values the tools typed, by name) written as `{{name}}`. */
    @JvmStatic
    fun substitute(text: String, secrets: Map<String, String>, placeholders: Map<String, String>): String =
        expandPlaceholders(expandPlaceholders(text, secrets, PlaceholderMode.DEFAULT), placeholders, PlaceholderMode.DEFAULT)
}
