/*
 * Lifecycle callbacks for start, end and error, each a no-op unless an implementer overrides it.
 */
package unnamed;

public interface TransitionListener extends Lifecycle {

  default void onStart(ResultProvider3 owner) {
  }

  default void onEnd(ResultProvider3 owner) {
  }

  default void onError(ResultProvider3 owner) {
  }
}
