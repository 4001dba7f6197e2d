// Stands in for a library lookup table by key (an obfuscated type of the first commit) that
// NotContainsKeyPredicate tests entries against.
package unnamed;

import java.util.Map;

public class Lookup {
    public Map map;
}
