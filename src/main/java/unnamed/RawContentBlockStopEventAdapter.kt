/*
 * Fixes the TypeReference type argument to RawContentBlockStopEvent.
 */
package unnamed

class RawContentBlockStopEventAdapter : TypeReference<RawContentBlockStopEvent>()
