// Stands in for kotlin-reflect's TypeConstructor (internal): what a type is built from (a class or type parameter).
package unnamed;

import java.util.List;

public interface TypeConstructor {
    /** The class (or none, for a type parameter) the types of this constructor are of. */
    ScopedNode getClassifier();

    /** The type parameters of its class (none for a type parameter). */
    List getParameters();

    List getSupertypes();
}
