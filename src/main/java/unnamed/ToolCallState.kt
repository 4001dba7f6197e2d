package unnamed

/** A tool-call run's state. */
enum class ToolCallState { Idle }
