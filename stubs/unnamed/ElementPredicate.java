// Stands in for the (element) -> Boolean predicate that a persistent list's filter takes.
package unnamed;

public interface ElementPredicate extends Invokable {
}
