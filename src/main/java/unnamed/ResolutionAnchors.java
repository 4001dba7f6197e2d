/*
 * Publishes one labeled AnchorProvider in a static field, with a store-store fence ordering the
 * label write before the field assignment.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ResolutionAnchors {
    public static final AnchorProvider anchorProvider;

    static {
        AnchorProvider provider = new AnchorProvider((byte) 0);
        provider.label = "ResolutionAnchorProvider";
        VarHandle.storeStoreFence();
        anchorProvider = provider;
    }
}
