/*
 * Holds one mutable y71 in owner and declares no methods of its own.
 */
package unnamed;

public final class TaskHolder implements z42 {
    public y71 owner;
}
