// Stands in for kotlin.reflect.KProperty under the name its Java callers give it (a delegated property's reflection
// handle): only used as a type here.
package unnamed;

public interface Descriptor {
}
