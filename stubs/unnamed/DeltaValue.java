// Stands in for one change of a streamed event (an unidentified library type of the first commit):
// the text it adds, or null.
package unnamed;

public class DeltaValue {
    public String text;
}
