/*
 * Fixes the TypeReference type argument to ToolUseEntry values.
 */
package unnamed

class ToolUseEntryAdapter : TypeReference<ToolUseEntry>()
