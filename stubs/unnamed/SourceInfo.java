// Stands in for the UI toolkit's source information of a composition group (a stack-trace frame's source); a role only.
package unnamed;

public interface SourceInfo {
}
