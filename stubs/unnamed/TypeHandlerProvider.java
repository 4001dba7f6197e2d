// Gives the handler of a type (an obfuscated library type of the first commit) as ServiceCache does.
package unnamed;

public interface TypeHandlerProvider {
    TypeHandler handlerFor(TypeKey request);
}
