/*
 * Value key made of a key and a feature. Two instances are equal only when both parts compare
 * equal through PainterResources.equal, and the hash mixes both parts in the same order, so equal
 * keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public KeyValue key;
    public FeatureValue feature;

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            return PainterResources.equal(this.key, ((FeatureKey) obj).key) && PainterResources.equal(this.feature, ((FeatureKey) obj).feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null parts and hashes each one as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // The text lists the key first, then the feature, each with its label.
        ToStringHelper describe = PainterResources.describe(this);
        describe.add(this.key, "key");
        describe.add(this.feature, "feature");
        return describe.toString();
    }
}
