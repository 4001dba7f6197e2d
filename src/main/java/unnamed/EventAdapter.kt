/*
 * Fixes the TypeReference type argument to the EventPayload type.
 */
package unnamed

class EventAdapter : TypeReference<EventPayload>()
