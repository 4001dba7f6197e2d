/*
 * String-backed tool type wrapper: equality, hash and text all come from its JsonField value. A
 * few well-known values exist as constants, built in the static block after Companion.
 */
package unnamed;

public final class ServerToolType2 {
   public boolean cached;
   public final JsonField value;
   public static final ServerToolTypeFactory Companion;
   public static final ServerToolType2 DIRECT;
   public static final ServerToolType2 CODE_EXECUTION_20250825;
   public static final ServerToolType2 CODE_EXECUTION_20260120;
   public static final ServerToolType2 CODE_EXECUTION_20260521;

   static {
      Companion = new ServerToolTypeFactory();
      DIRECT = new ServerToolType2(KnownValue.FACTORY.of("direct"));
      CODE_EXECUTION_20250825 = new ServerToolType2(KnownValue.FACTORY.of("code_execution_20250825"));
      CODE_EXECUTION_20260120 = new ServerToolType2(KnownValue.FACTORY.of("code_execution_20260120"));
      CODE_EXECUTION_20260521 = new ServerToolType2(KnownValue.FACTORY.of("code_execution_20260521"));
   }

   @CreatorMethod
   public static final ServerToolType2 fromValue(JsonField<String> value) {
      // fromValue always builds a new object around the value parsed by Companion, even for a
      // known name, so callers must compare results with equals, not ==.
      return new ServerToolType2(Companion.parse(value).value);
   }

   @ValueMethod
   public final JsonField<String> getValue() {
      return this.value;
   }

   public ServerToolType2(JsonField value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; otherwise only another ServerToolType2 with an equal value
      // matches.
      if (this == other) {
         return true;
      } else {
         if (other instanceof ServerToolType2) {
            JsonField otherValue = ((ServerToolType2) other).value;
            if (Objects2.areEqual(this.value, otherValue)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }
}
