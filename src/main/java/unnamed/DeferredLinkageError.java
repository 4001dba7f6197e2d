/*
 * Holds a NoClassDefFoundError and rethrows that same instance each time evaluate runs, so the
 * failure surfaces when the evaluator is used.
 */
package unnamed;

public final class DeferredLinkageError extends EvaluatorBase {
    public final NoClassDefFoundError error;

    public DeferredLinkageError(NoClassDefFoundError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final Object evaluate(TokenSource source, ResolveContext context) {
        throw this.error;
    }
}
