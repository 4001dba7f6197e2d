// Stands in for a library entry that names an exported key (an obfuscated type of the first
// commit); NotContainsKeyPredicate reads export.key.
package unnamed;

public class NameAccessEntry {
    public Export export;

    public static class Export {
        public Object key;
    }
}
