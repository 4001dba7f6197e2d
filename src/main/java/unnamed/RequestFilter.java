/*
 * Tests a `RequestContext` together with `Options` and returns whether it is accepted.
 */
package unnamed;

public interface RequestFilter {
    boolean accept(RequestContext context, Options options);
}
