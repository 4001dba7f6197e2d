// Stands in for kotlinx.coroutines' job-state types under the names Finishing (the first commit's JobSupport.Finishing)
// implements and holds: an incomplete state (CompletionStatus: isActive, its handler list) and that list (HandlerList,
// kotlinx's NodeList; no completion handlers run here).
package unnamed

interface CompletionStatus {
    fun isActive(): Boolean

    fun getList(): HandlerList?
}

open class HandlerList
