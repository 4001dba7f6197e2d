/*
 * Parses a JsonField string into a ServerToolType, returning the shared constant for a known name
 * and a new wrapper otherwise.
 */
package unnamed;

public final class ServerToolTypeFactory {
   @CreatorMethod
   public final ServerToolType parse(JsonField<String> value) {
      String val = (String) AttributeTypes.valueOrDefault(value, null);
      // Example: "direct" returns ServerToolType.DIRECT itself, an unlisted string gets a fresh
      // object, and a null from valueOrDefault wraps the original field unchanged.
      if (val != null) {
         ServerToolTypeFactory companion = ServerToolType.Companion;
         ServerToolType known;
         switch (val) {
            case "direct":
               known = ServerToolType.DIRECT;
               break;
            case "code_execution_20250825":
               known = ServerToolType.CODE_EXECUTION_20250825;
               break;
            case "code_execution_20260120":
               known = ServerToolType.CODE_EXECUTION_20260120;
               break;
            case "code_execution_20260521":
               known = ServerToolType.CODE_EXECUTION_20260521;
               break;
            default:
               known = new ServerToolType(KnownValue.FACTORY.of(val));
               break;
         }

         if (known != null) {
            return known;
         }
      }

      return new ServerToolType(value);
   }
}
