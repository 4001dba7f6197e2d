/*
 * An interface with a single method, a, that takes a ModifierUtils and returns nothing.
 */
package unnamed;

public interface ub1 {
    void a(ModifierUtils result);
}
