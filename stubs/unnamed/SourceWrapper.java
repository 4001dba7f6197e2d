// The source an ArgWrapper transforms (an unidentified library type of the first commit); no
// member is called.
package unnamed;

public interface SourceWrapper {
}
