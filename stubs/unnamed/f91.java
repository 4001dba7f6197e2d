// A value that StateMachineContinuation keeps across a suspension (an obfuscated library type that
// no first-commit file holds); no member is called.
package unnamed;

public interface f91 {
}
