// An obfuscated type of the first commit: a user interaction (press, focus, drag...) that the
// interaction-state code collects; no member is called.
package unnamed;

public interface z42 {
}
