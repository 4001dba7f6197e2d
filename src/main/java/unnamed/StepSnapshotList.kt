package unnamed

/**
 * Fixes the TypeReference element type to ServerToolCaller.
 */
class StepSnapshotList : TypeReference<ServerToolCaller>()
