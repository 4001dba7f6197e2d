// Stands in for an SDK model under its short name (SwitchComputable cases 7 and 8): eight fields hashed in
// order, and its nested part whose hash b(part) gives.
package unnamed;

import java.util.Objects;

public final class w43 {
    public final Object a, b, c, d, e, f, g, h;

    public w43(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The model's nested part: its [value]. */
    public static final class a {
        public final Object value;

        public a(Object value) {
            this.value = value;
        }

        public static int b(a part) {
            return Objects.hashCode(part.value);
        }
    }
}
