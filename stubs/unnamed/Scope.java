// Stands in for kotlin-reflect's Name (internal): a declaration's simple name; special names are written in <angle brackets>.
package unnamed;

public class Scope {
    private final String name;

    protected Scope(String name) {
        this.name = name;
    }

    /** A name from its text: special when it is written in angle brackets. */
    public static Scope parse(String name) {
        return of(name);
    }

    public static Scope of(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        return new Scope(name);
    }

    public String getName() {
        return name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && name.equals(((Scope) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
