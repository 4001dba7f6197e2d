// Stands in for the SDK's effort level of an output config (low ... max), as EffortLevelFactory reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class EffortLevel extends SdkKind {
    public static final EffortLevelFactory FACTORY = new EffortLevelFactory();
    public static final EffortLevel LOW = new EffortLevel(JsonFields.FACTORY.of("low"));
    public static final EffortLevel MEDIUM = new EffortLevel(JsonFields.FACTORY.of("medium"));
    public static final EffortLevel HIGH = new EffortLevel(JsonFields.FACTORY.of("high"));
    public static final EffortLevel XHIGH = new EffortLevel(JsonFields.FACTORY.of("xhigh"));
    public static final EffortLevel MAX = new EffortLevel(JsonFields.FACTORY.of("max"));

    public EffortLevel(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static EffortLevel of(JsonField<String> value) {
        return FACTORY.parse(value);
    }
}
