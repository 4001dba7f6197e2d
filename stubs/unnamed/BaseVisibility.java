// Stands in for kotlin-reflect's Visibility (internal): a declaration's visibility by name.
package unnamed;

public abstract class BaseVisibility {
    public final String name;
    public final boolean isPublicAPI;

    public BaseVisibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return name;
    }
}
