// A range with bounds (kotlin.ranges.ClosedRange's role) that ZeroToFloatRange implements; no member is called.
package unnamed;

public interface BoundedRange {
}
