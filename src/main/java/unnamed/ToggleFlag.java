/*
 * Serializable marker with two shared instances told apart only by a kind byte: 0 for OFF and 1
 * for ON.
 */
package unnamed;

import java.io.Serializable;

public final class ToggleFlag implements Serializable {
    public static final ToggleFlag OFF = new ToggleFlag((byte) 0);
    public static final ToggleFlag ON = new ToggleFlag((byte) 1);
    public final byte kind;

    public ToggleFlag(byte kind) {
        this.kind = kind;
    }
}
