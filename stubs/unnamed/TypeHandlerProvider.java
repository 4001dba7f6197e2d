// Gives the handler of a type (an obfuscated library type of the first commit) as ServiceCache does: a ClassCache.
package unnamed;

public interface TypeHandlerProvider extends ClassCache {
}
