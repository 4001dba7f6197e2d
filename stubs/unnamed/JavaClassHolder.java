// Stands in for kotlin's ClassBasedDeclarationContainer (internal): a declaration container with its Java class.
package unnamed;

public interface JavaClassHolder {
    Class getJavaClass();
}
