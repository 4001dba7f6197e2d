/*
 * Turns a JSON field into a ServerToolKind. Known string values map to shared constants. Any other
 * string becomes a new kind wrapping a fresh field of that string. A missing or non-string value
 * becomes a kind wrapping the original field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolTypeParser {
   @JsonCreator
   public final ServerToolKind parse(JsonField<String> jsonField) {
      // valueOr yields null when the field holds no string value, which sends it straight to the
      // fallback at the end.
      String value = (String)AttributeTypes.valueOr(jsonField, null);
      if (value != null) {
         ToolTypeParser companion = ServerToolKind.Companion;
         ServerToolKind known;
         switch (value) {
            // Example: "direct" returns the shared DIRECT constant, not a new instance.
            case "direct":
               known = ServerToolKind.DIRECT;
               break;
            case "code_execution_20250825":
               known = ServerToolKind.CODE_EXECUTION_20250825;
               break;
            case "code_execution_20260120":
               known = ServerToolKind.CODE_EXECUTION_20260120;
               break;
            case "code_execution_20260521":
               known = ServerToolKind.CODE_EXECUTION_20260521;
               break;
            default:
               // Example: "other" matches no case, so the result wraps a field built from "other"
               // rather than the incoming field.
               known = new ServerToolKind(FieldFactory.Companion.of(value));
               break;
         }

         if (known != null) {
            return known;
         }
      }

      return new ServerToolKind(jsonField);
   }
}
