package unnamed

/**
 * Fixes lw5's type argument to dq5 and adds no members.
 */
class ParamTypeReference : lw5<dq5>()
