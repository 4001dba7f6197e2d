// Stands in for kotlin-reflect's Name under the name a type substitutor's filter takes it by (a Scope, see Scope.java).
package unnamed;

public class TypeName extends Scope {
    public TypeName(String name) {
        super(name);
    }
}
