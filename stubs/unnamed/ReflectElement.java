// Stands in for kotlin-reflect's ReflectJavaElement (internal): the base of a Java element read through reflection.
package unnamed;

public abstract class ReflectElement {
}
