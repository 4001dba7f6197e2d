// Stands in for the JSON mapper's settings as the root-name cache asks them.
package unnamed;

public class MapperSettings {
    public final Annotator annotator = new Annotator();

    public ClassDescription introspectClass(Class<?> cls) {
        return new ClassDescription(cls);
    }

    public Annotator annotationIntrospector() {
        return annotator;
    }
}
