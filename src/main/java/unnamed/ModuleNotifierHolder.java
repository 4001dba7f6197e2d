package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModuleNotifierHolder {
    public static final Notifier notifier;

    static {
        Notifier value = new Notifier((byte) 0);
        value.b = "InvalidModuleNotifier";
        // The fence keeps the write to b ordered before the instance is published through the
        // static field.
        VarHandle.storeStoreFence();
        notifier = value;
    }
}
