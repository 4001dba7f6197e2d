/*
 * Creates effect results that switch one or more targets active or inactive and return a dispose
 * action for them. The kind byte picks the target's type, and the dispose action gets the same
 * kind so it can handle that target.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ResultFactory implements Invokable {
    public boolean flag;
    public Object target;
    public final byte kind;

    public ResultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ControlPair pair = (LinkedControls) this.target;
                boolean active = this.flag;
                EffectScope scope = (EffectScope) obj;
                ((PrimaryControl) pair.first).setActive(active);
                ((SecondaryControl) pair.second).setActive(active);
                DisposeAction result = new DisposeAction((byte) 0);
                result.target = pair;
                // Makes the target write visible before the dispose action is returned.
                VarHandle.storeStoreFence();
                return result;
            }
            case 1: {
                ToggleTarget toggle = (ToggleTargetImpl) this.target;
                boolean active = this.flag;
                // The effect scope is cast but not otherwise used in any branch.
                EffectScope scope = (EffectScope) obj;
                toggle.setActive(active);
                DisposeAction result = new DisposeAction((byte) 1);
                result.target = toggle;
                VarHandle.storeStoreFence();
                return result;
            }
            default: {
                ActivatableNode activatable = (ActivatableNode) this.target;
                boolean active = this.flag;
                EffectScope scope = (EffectScope) obj;
                activatable.setActive(active);
                DisposeAction result = new DisposeAction((byte) 2);
                result.target = activatable;
                VarHandle.storeStoreFence();
                return result;
            }
        }
    }
}
