// Stands in for unidentified library types that RepositoryLoader reaches through a Repository: its loader (a suspend
// load) and its store (a suspend update through a transform), and the transform kind it hands the store
// (StoreTransform(kind, completion): a suspend lambda whose body no first-commit file holds). Nothing implements
// Repository here, so no load or update runs.
package unnamed

interface ItemLoader {
    suspend fun load(): Any?
}

interface RepositoryStore {
    suspend fun update(transform: StoreTransform): Any?
}

class StoreTransform(@JvmField val kind: Int, @JvmField val completion: kotlin.coroutines.Continuation<*>?)
