/*
 * An ml2 that also exposes an array of child ml2 values through children.
 */
package unnamed;

public interface ChildDescriptors extends ml2 {
    ml2[] children();

}
