// The mode part of a NameTagKey (an unidentified library type of the first commit): compared by identity and hashed.
package unnamed;

public class TagMode {
}
