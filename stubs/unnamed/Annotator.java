// Stands in for the JSON mapper's annotation introspector.
package unnamed;

import com.fasterxml.jackson.annotation.JsonRootName;

public class Annotator {
    /** The root name that @JsonRootName gives the class, or null. */
    public SchemaName findRootName(Class<?> annotatedClass) {
        JsonRootName root = annotatedClass.getAnnotation(JsonRootName.class);
        return root == null ? null : SchemaName.of(root.value());
    }
}
