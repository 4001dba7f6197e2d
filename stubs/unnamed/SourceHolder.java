// Something that wraps a function (an unidentified library type of the first commit): getSource is
// that function.
package unnamed;

public interface SourceHolder {
   Source getSource();
}
