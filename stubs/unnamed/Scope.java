// Stands in for kotlin-reflect's Name (internal): a declaration's simple name; special names are written in <angle brackets>.
package unnamed;

public class Scope {
    private final String name;
    /** The name's text (l) and whether it is special (m), as the type helpers read them. */
    public final String l;
    public final boolean m;

    protected Scope(String name) {
        this.name = name;
        this.l = name;
        this.m = name.startsWith("<");
    }

    /** The name's text. */
    public String b() {
        return name;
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
