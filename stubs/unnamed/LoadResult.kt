// Stands in for a load outcome code (a library's result under this name): the code, negative for failures.
package unnamed

class LoadResult(@JvmField val code: Int)
