/*
 * Holds one shared ConfigBuilder, set up once at class load with default settings and a provider
 * over the shared source.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedConfig {
    public static final SharedConfig instance = new SharedConfig();
    public static final ConfigBuilder config;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.defaults = ConfigDefaults.DEFAULTS;
        builder.provider = new ConfigProvider(ConfigProvider.source);
        VarHandle.storeStoreFence();
        config = builder;
    }
}
