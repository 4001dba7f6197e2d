// Stands in for the JSON mapper's property that a reader is made for.
package unnamed;

public class BeanProperty implements PropertyBinding {
    public final String name;

    public BeanProperty(String name) {
        this.name = name;
    }
}
