package unnamed;

/** Reading settings: the reading features (m31) that are on, one bit each. */
public final class l31 {
    public final int x;
    public final Object l;

    public l31(l31 base, Object l, int features) {
        this.l = l;
        this.x = features;
    }

    /** Settles the settings before use; there is nothing to derive here. */
    public final void u() {
    }

    /** The settings with the given features turned on (the same settings when nothing changes). */
    public final l31 q(x23... modifiers) {
        int features = x;
        for (x23 modifier : modifiers) {
            if (modifier instanceof bt4) features |= ((bt4) modifier).m;
        }
        return features == x ? this : new l31(this, l, features);
    }

    public final boolean enabled(m31 feature) {
        return (x & feature.m) != 0;
    }
}
