// Stands in for the SDK's provider of a container skill (anthropic, custom), as ProviderSelector reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class Provider extends SdkKind {
    public static final ProviderSelector Companion = new ProviderSelector();
    public static final Provider ANTHROPIC = new Provider(JsonFields.FACTORY.of("anthropic"));
    public static final Provider CUSTOM = new Provider(JsonFields.FACTORY.of("custom"));
    /** The two constants in that order, as TypedDispatcher names them (SkillType). */
    public static final Provider TYPE_A = ANTHROPIC;
    public static final Provider TYPE_B = CUSTOM;

    public Provider(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static Provider of(JsonField<String> value) {
        return Companion.selectProvider(value);
    }
}
