/*
 * Single-method interface that maps one float value to another through scale.
 */
package unnamed;

public interface FloatTransform {
   float scale(float value);
}
