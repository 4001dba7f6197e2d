/*
 * Declares a single accessor, getScope, which implementors supply with a yu2 value.
 */
package unnamed;

public interface ResultProvider3 {
	yu2 getScope();
}
