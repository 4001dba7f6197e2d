/*
 * Contract for measuring a child under packed constraints.
 */
package unnamed;

public interface LayoutMeasurer extends ModifierElement {
    MeasureOutcome measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
