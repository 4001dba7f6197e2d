/*
 * Boxes a 16-bit value read as unsigned. of sets the value and fences before returning the
 * instance. compareTo and toString mask with 0xffff, so negative shorts count as 32768 to 65535,
 * while equals and hashCode use the raw bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UShort implements Comparable {

  public short value;

  public static final UShort of(short value) {
    UShort ushort = new UShort();
    ushort.value = value;
    VarHandle.storeStoreFence();
    return ushort;
  }

  // Compares both values as unsigned 16-bit numbers.
  @Override
  public final int compareTo(Object other) {
    short otherValue = ((UShort) other).value;
    return Equality.compare(this.value & 0xffff, otherValue & 0xffff);
  }

  @Override
  public final boolean equals(Object other) {
    short value = this.value;
    return other instanceof UShort && value == ((UShort) other).value;
  }

  @Override
  public final int hashCode() {
    return Short.hashCode(this.value);
  }

  @Override
  public final String toString() {
    // E.g. a value of -1 prints as 65535.
    return String.valueOf(this.value & '\uffff');
  }
}
