// Marker of lifecycle listeners that TransitionListener extends (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface Lifecycle {
}
