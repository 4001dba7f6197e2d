// Stands in for kotlin-reflect's OverridingStrategy (internal): told of each fake override added and of each conflict found.
package unnamed;

public abstract class OverrideHandler {
    public abstract void add(CallableMember member);

    public abstract void onConflict(CallableMember first, CallableMember second);
}
