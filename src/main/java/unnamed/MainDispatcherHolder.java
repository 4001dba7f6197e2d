/*
 * Chooses the main dispatcher once, during class initialization, from the
 * kotlinx.coroutines.main.delay system property, and fixes the choice in MAIN_DISPATCHER for the
 * life of the class.
 */
package unnamed;

public abstract class MainDispatcherHolder {

    public static final MainDispatcher MAIN_DISPATCHER;


    static {
        MainDispatcher mainDispatcher;
        int platformVersion = PlatformInfo.version;
        String mainDelay = null;

        // A SecurityException leaves mainDelay null, which selects the fallback the same way an
        // absent property does.
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {}

        // The main dispatcher is used only when the property is explicitly enabled
        if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
            mainDispatcher = DispatcherDefaults.fallback;
        } else {
            BaseDispatcher standardDispatcher = DispatcherRegistry.standard;
            PrimaryDispatcher primary = o13.a;
            mainDispatcher = primary;
            PrimaryDispatcher linked = primary != null ? primary.linked : null;

            // A null o13.a also ends at the fallback.
            if (mainDispatcher == null)
                mainDispatcher = DispatcherDefaults.fallback;
        }

        MAIN_DISPATCHER = mainDispatcher;
    }
}
