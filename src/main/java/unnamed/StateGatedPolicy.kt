/*
 * Gates a policy on a ScrollBehavior: getOffset uses the policy's measure only while the state is
 * neither active nor enabled, and otherwise returns zero.
 */
package unnamed

class StateGatedPolicy : PolicySource {
    lateinit var state: ScrollBehavior
    lateinit var policy: PolicyMarker

    override fun getOffset(position: Long, limit: Long, flags: Int): Long {
        val current = state
        if (!current.isActive() && !current.isEnabled()) {
            return policy.measure(limit, flags, RoutineReceiver(10))
        }
        return 0L
    }

    override suspend fun getRange(position: Long, other: Long): FlingVelocity {
        val gate = policy
        val current = state
        // && binds tighter than ||, so this awaits when the state is idle or the policy is ready;
        // the velocity returned is other either way.
        if (!current.isActive() && !current.isEnabled() || gate.isReady()) {
            gate.await(other, PolicyBlock(2, null, 2))
        }
        return FlingVelocity(other)
    }
}
