package unnamed

/** What started a run: a chat's message or a routine's alarm (the `runs.origin` column stores the name); Mcp: a phone tool call from an MCP client. */
enum class RoutineKind { Chat, Routine, Mcp }
