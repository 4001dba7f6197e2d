/*
 * Plugin metadata record whose string form shows only the name and version.
 */
package unnamed;

public final class PluginDescriptor {
    public HeaderKind name;
    public NameResolver version;
    public String[] headers;
    public String[] fragments;
    public String[] categories;
    public String label;
    public int order;

    @Override
    public final String toString() {
        // Header arrays, label and order are omitted from the string form.
        return this.name + " version=" + this.version;
    }
}
