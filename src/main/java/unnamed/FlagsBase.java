/*
 * Abstract base that adds only a constant default value of zero.
 */
package unnamed;

public abstract class FlagsBase extends ParcelableHolder {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
