package unnamed

/** The known callers of a tool ([AllowedCaller]'s constants); _UNKNOWN for any other. */
enum class AllowedCallerKind { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
