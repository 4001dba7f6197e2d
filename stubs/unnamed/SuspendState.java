// A step that EmitContinuation keeps across a suspension (an obfuscated library type that no
// first-commit file holds); no member is called.
package unnamed;

public interface SuspendState {
}
