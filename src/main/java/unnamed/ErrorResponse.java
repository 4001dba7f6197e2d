/*
 * Parcelable error record holding a code, a message and a sequence number. equals, hashCode and
 * writeToParcel all use the same three fields, so equal records hash alike and write alike.
 * toString shows the code's numeric value and includes the message only when it is non-null.
 * CREATOR is a ParcelCreators built with tag 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorResponse extends ParcelableBase {
   public static final Parcelable.Creator<ErrorResponse> CREATOR = new ParcelCreators((byte) 7);
   public ErrorCode errorCode;
   public String errorMessage;
   public int sequence;

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof ErrorResponse)) {
         return false;
      }
      ErrorResponse other = (ErrorResponse) obj;
      return Equality.equal(this.errorCode, other.errorCode)
          && Equality.equal(this.errorMessage, other.errorMessage)
          && Equality.equal(this.sequence, other.sequence);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.sequence)});
   }

   @Override
   public final String toString() {
      ToStringHelper helper = ToStringHelpers.of(this);
      // errorCode must be non-null here and in writeToParcel, because both read its code byte.
      String errorCodeStr = String.valueOf(this.errorCode.code);
      ToStringHelper field = new HelperEntry((byte) 10);
      // Appends the errorCode entry by hand: it is linked after the current tail and then becomes
      // the new tail.
      Object parent = helper.tail;
      ((ToStringHelper) parent).tail = field;
      helper.tail = field;
      field.value = errorCodeStr;
      field.name = "errorCode";
      String str = this.errorMessage;
      if (str != null) {
         helper.add(str, "errorMessage");
      }
      return helper.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Fields go out with ids 2, 3 and 4, and each int gets a writeHeader call before writeInt.
      // The start value returned by beginObject is what lets finishObject close the object.
      int start = ParcelWriter.beginObject(dest, 20293);
      byte codeVal = this.errorCode.code;
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(codeVal);
      String text = this.errorMessage;
      ParcelWriter.writeString(dest, 3, text);
      int seq = this.sequence;
      ParcelWriter.writeHeader(dest, 4, 4);
      dest.writeInt(seq);
      ParcelWriter.finishObject(dest, start);
   }
}
