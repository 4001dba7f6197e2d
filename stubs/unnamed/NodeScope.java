// Stands in for the coroutine scope a scoped node hands out (kotlinx CoroutineScope under its Java callers' name).
package unnamed;

public interface NodeScope extends kotlinx.coroutines.CoroutineScope {
}
