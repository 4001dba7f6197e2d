// Stands in for the JSON mapper's rule that gives a type a scope, tried in priority order.
package unnamed;

public abstract class ReadRule {
    public abstract int resolveScope(ReadContext context);

    public abstract int getPriority();
}
