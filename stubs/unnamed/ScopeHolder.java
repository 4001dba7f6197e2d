// Stands in for kotlin-reflect's class member scope (internal): the scope whose owner a conflict names.
package unnamed;

public class ScopeHolder {
    public Object owner;
}
