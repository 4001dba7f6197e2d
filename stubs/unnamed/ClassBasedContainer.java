// Stands in for kotlin-reflect's KClassImpl / KPackageImpl (internal): the Java class a property is declared in.
package unnamed;

public class ClassBasedContainer {
    public final Class<?> jClass;

    public ClassBasedContainer(Class<?> jClass) {
        this.jClass = jClass;
    }
}
