// kotlinx.coroutines' FlowCollector (emit(value, continuation)) under the name some of the first
// commit's Java files use; it adds nothing.
package unnamed;

public interface ActionRunnable extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
