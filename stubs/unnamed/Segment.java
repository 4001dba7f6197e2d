// A segment of a Timeline (an unidentified library type of the first commit); no member is called.
package unnamed;

public class Segment {
}
