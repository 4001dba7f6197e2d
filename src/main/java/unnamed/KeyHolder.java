/*
 * Pairs a key with a listener so that holders can serve as set or map keys.
 */
package unnamed;

// Equality and hash code depend only on the key.
public final class KeyHolder {

  public Object key;

  public CancellableCallback listener;

  @Override
  public final boolean equals(Object other) {
    Object key = this.key;
    if (this != other) {
      if (other != null && KeyHolder.class == other.getClass()) {
        KeyHolder holder = (KeyHolder) other;
        // A null key throws NullPointerException here; the listener is ignored, so holders with
        // equal keys but different listeners are equal.
        return key.equals(holder.key);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.key.hashCode();
  }
}
