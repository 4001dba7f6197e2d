// Stands in for the JSON mapper's type serializer (writes type ids around polymorphic values).
package unnamed;

public abstract class TypeSerializer {
}
