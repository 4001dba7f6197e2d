// Stands in for the JSON mapper's value provider base: evaluate gives a value for the parser and context.
package unnamed;

public abstract class EvaluatorBase {
    public EvaluatorBase(int unused) {
    }

    public abstract Object evaluate(TokenSource source, ResolveContext context);
}
