/*
 * Composite key over name, tag and mode, with equals and hashCode built on the same three fields.
 */
package unnamed;

public final class NameTagKey {

    public String name;
    public String tag;
    public TagMode mode;


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();

                // Requires the exact same class; mode is then compared by reference, while name
                // and tag go through Objects2.areEqual.
                if (NameTagKey.class == cls) {
                    NameTagKey other = (NameTagKey)obj;

                    if (Objects2.areEqual(this.name, other.name) && Objects2.areEqual(this.tag, other.tag) && (this.mode == other.mode))
                        return true;
                }
            }

            return false;
        }

        return true;
    }
    

    @Override
    public final int hashCode() {
        // name and mode must be non-null or hashing throws NullPointerException; a null tag adds
        // 0, and the fixed 1237 is folded in between tag and mode.
        int hash = ((this.name.hashCode() * 31) + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
        hash = (hash + 1237) * 31;

        return hash + this.mode.hashCode();
    }
}
