/*
 * Override handler that collects added members into entries. Any conflict becomes an
 * IllegalStateException naming the scope owner and both members.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictRecorder extends OverrideHandler {
    public ScopeHolder scope;
    public ArrayList entries;

    @Override
    public final void add(CallableMember desc) {
        // A null member fails here with NullPointerException, before it is resolved or recorded.
        desc.getClass();
        OverrideChecks.resolve(desc, null);
        this.entries.add(desc);
    }

    @Override
    public final void onConflict(CallableMember oldDescriptor, CallableMember newDescriptor) {
        StringBuilder sb = new StringBuilder();
        sb.append("Conflict in scope of ");
        sb.append(this.scope.owner);
        sb.append(": ");
        sb.append(oldDescriptor);
        sb.append(" vs ");
        sb.append(newDescriptor);

        String string = sb.toString();
        // The message reads Conflict in scope of owner: old vs new, using each object's toString.
        throw new IllegalStateException(string.toString());
    }
}
