package unnamed

/** The routine list's state holder: turning a routine on or off goes through its [repository] (executeRoutine). */
class MemoryOwner(@JvmField val repository: RoutineRunner)
