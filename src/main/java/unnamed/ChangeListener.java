/*
 * Single-method callback that takes a pair of Revision values.
 */
package unnamed;

public interface ChangeListener {
   void onChange(Revision first, Revision second);
}
