package unnamed

/**
 * Fixes the ListType element type to ServerToolCaller.
 */
class StepSnapshotList : ListType<ServerToolCaller>()
