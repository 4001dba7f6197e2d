/*
 * Subclassing TypeReference records ToolUseEntry as a generic argument that stays readable at
 * runtime.
 */
package unnamed

class ToolUseEntryTypeRef : TypeReference<ToolUseEntry>()
