// Stands in for kotlin-reflect's primitive type of a constant (internal): its name and how its text is parsed.
package unnamed;

public abstract class PrimitiveType {
    public final String name;
    public final Invokable parser;

    public PrimitiveType(String name, Invokable parser) {
        this.name = name;
        this.parser = parser;
    }

    @Override
    public String toString() {
        return name;
    }
}
