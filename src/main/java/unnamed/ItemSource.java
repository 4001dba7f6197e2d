/*
 * Contract for a source that checks a package query against a scope, lists items for a query and
 * resolves one classifier entry.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {

    boolean matches(PackageFqName query, Scope scope);

    Collection queryItems(PackageFqName query);

    ClassifierEntry resolveEntry(ResolutionContext key);
}
