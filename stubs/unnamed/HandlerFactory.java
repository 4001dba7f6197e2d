// Stands in for the JSON mapper's factory of handler instances (serializers, deserializers, type resolvers).
package unnamed;

public class HandlerFactory {
}
