// Stands in for kotlin-reflect's OverridingUtil (internal). resolve fixes a member's unknown visibility from the
// members it overrides; the stand-in's members carry no visibility, so there is nothing to fix.
package unnamed;

public final class OverrideChecks {
    private OverrideChecks() {
    }

    public static void resolve(CallableMember member, Object callback) {
        member.getClass();
    }
}
