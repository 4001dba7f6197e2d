// A handler of one type that ServiceCache caches (an obfuscated library type of the first commit,
// the serializer of a class); no member is called.
package unnamed;

public interface TypeHandler {
}
