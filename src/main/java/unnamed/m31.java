package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

/** Reading features that a reader's settings (l31) can switch on, each Jackson's own. */
public enum m31 {
    FAIL_ON_TRAILING_TOKENS(DeserializationFeature.FAIL_ON_TRAILING_TOKENS),
    UNWRAP_SINGLE_VALUE_ARRAYS(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS);

    public final int m;
    public final DeserializationFeature feature;

    m31(DeserializationFeature feature) {
        this.m = 1 << ordinal();
        this.feature = feature;
    }
}
