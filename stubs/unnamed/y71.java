// An obfuscated type of the first commit: the interaction that a TaskHolder (its release or
// cancel) refers back to; no member is called.
package unnamed;

public class y71 extends ItemAdded {
}
