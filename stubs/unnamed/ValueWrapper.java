// Stands in for a wrapper of one value (an unidentified library type of the first commit) that
// TemporalConverter unwraps.
package unnamed;

public class ValueWrapper {
    public Object value;

    public Object getValue() {
        return value;
    }
}
