// Stands in for kotlin-reflect's TypeConstructor (internal): what a type is built from (a class or type parameter).
package unnamed;

public interface TypeConstructor {
}
