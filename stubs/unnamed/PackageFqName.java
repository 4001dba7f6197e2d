// Stands in for kotlin-reflect's FqName as a class-descriptor factory's query (internal): the dotted name of the
// package asked about; a function kind's package (the scope it belongs to).
package unnamed;

public final class PackageFqName implements ScopeOwner {
    public final String name;

    public PackageFqName(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageFqName && name.equals(((PackageFqName) o).name);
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
