/*
 * Bundles a mapper's settings into one serializable object whose fields are final. withFeatures
 * returns a new bundle rather than altering this one.
 */
package unnamed;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class MapperConfig implements Serializable {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public final HandlerFactory handlers;
    public final Annotator annotator;
    public final FeatureSet features;
    public final BaseConfig config;
    public final DateFormat dateFormat;
    public final Locale locale;
    public final TypeRegistry registry;

    /**
     * Stores each argument as given with no checks; callers must pass config, features, registry,
     * dateFormat, locale, handlers and annotator in this order.
     */
    public MapperConfig(BaseConfig config,  FeatureSet features, TypeRegistry registry, DateFormat dateFormat,
                        Locale locale, HandlerFactory handlers, Annotator annotator) {
        this.config = config;
        this.features = features;
        this.registry = registry;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.handlers = handlers;
        this.annotator = annotator;
    }

    /**
     * The check is by reference: the same FeatureSet object returns this, while an equal but
     * distinct set still builds a copy with the other six fields carried over.
     */
    public final MapperConfig withFeatures(FeatureSet featureFlags) {
        if (this.features == featureFlags) return this;

        return new MapperConfig(
                this.config,
                featureFlags,
                this.registry,
                this.dateFormat,
                this.locale,
                this.handlers,
                this.annotator
        );
    }
}
