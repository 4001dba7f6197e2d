package unnamed

/**
 * Fixes TypeReference's type argument to dq5 and adds no members.
 */
class ParamTypeReference : TypeReference<dq5>()
