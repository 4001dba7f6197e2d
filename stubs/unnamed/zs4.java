// Stands in for the JSON mapper's serialization settings handed to serializer finders: the writing
// features that are on (w, one bit each) and the settings' attributes (l).
package unnamed;

public class zs4 {
    public final Object l;
    public final int w;

    public zs4(zs4 base, Object l, int features) {
        this.l = l;
        this.w = features;
    }

    public zs4() {
        this(null, null, 0);
    }

    /** The settings with the given features turned on (the same settings when nothing changes). */
    public final zs4 q(x23... modifiers) {
        int features = w;
        for (x23 modifier : modifiers) {
            if (modifier instanceof bt4) features |= ((bt4) modifier).m;
        }
        return features == w ? this : new zs4(this, l, features);
    }
}
