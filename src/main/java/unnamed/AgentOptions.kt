package unnamed

import kotlin.time.Duration

/** Options of an agent session: how long the whole run may take. */
data class AgentOptions(val timeout: Duration)
