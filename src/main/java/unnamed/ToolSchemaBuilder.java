/*
 * One function object whose mode byte picks its job on every call. Modes 0 through 12 fill a
 * SchemaProperties with one tool's parameter names and JSON types. Modes 16, 18, 22, 25 and 28
 * check each entry of a list against known callers and mark it. Modes 24 and 27 mark keys without
 * checks. Mode 20 works on search-result content. The remaining modes run a validate method on the
 * input.
 */
package unnamed;

import com.fasterxml.jackson.databind.json.JsonMapper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSchemaBuilder implements CoroutineInterface {
   /**
    * Set at construction, so one instance always does the same job.
    */
   public final byte mode;

   public ToolSchemaBuilder(byte mode) {
      this.mode = mode;
   }

   /**
    * The expected input type depends on mode; a mismatch throws ClassCastException at the cast,
    * before anything else runs.
    */
   @Override
   public final Object invoke(Object input) {
      // Returned instead of UnitValue.INSTANCE when a list holds an unknown caller, so callers see
      // null on that failure.
      UnitValue missing = null;
      Object result;
      switch(this.mode) {
      // Parameters for typing: the text and variable strings, the element, x and y integers, the
      // append and submit booleans, and an enumerated method.
      case 0: {
         SchemaProperties schema = (SchemaProperties)input;
         // getClass() acts as a null check: a null input throws NullPointerException before any
         // property is added. Every SchemaProperties mode begins this way.
         schema.getClass();
         schema.add("text", "string");
         schema.add("variable", "string");
         schema.add("element", "integer");
         schema.add("x", "integer");
         schema.add("y", "integer");
         schema.add("append", "boolean");
         schema.add("submit", "boolean");
         // addEnum limits method to the values in PhoneToolSchemas.inputModes, whereas add gives
         // only a type.
         schema.addEnum("method", PhoneToolSchemas.inputModes);
         result = UnitValue.INSTANCE;
         break;
      }
      // A direction taken from PhoneToolSchemas.directions, plus an element index.
      case 1: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.addEnum("direction", PhoneToolSchemas.directions);
         schema.add("element", "integer");
         result = UnitValue.INSTANCE;
         break;
      }
      // The same two properties as mode 1, plus two points, a hold flag and a duration in
      // milliseconds.
      case 2: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.addEnum("direction", PhoneToolSchemas.directions);
         schema.add("element", "integer");
         schema.add("x1", "integer");
         schema.add("y1", "integer");
         schema.add("x2", "integer");
         schema.add("y2", "integer");
         schema.add("hold", "boolean");
         schema.add("duration_ms", "integer");
         result = UnitValue.INSTANCE;
         break;
      }
      // A zoom direction from PhoneToolSchemas.zoomDirections plus an element index and an x, y
      // position.
      case 3: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.addEnum("zoom", PhoneToolSchemas.zoomDirections);
         schema.add("element", "integer");
         schema.add("x", "integer");
         schema.add("y", "integer");
         result = UnitValue.INSTANCE;
         break;
      }
      // The only mode that bypasses add and addEnum: it builds a nested schema by hand and puts it
      // under strokes in schema.properties.
      case 4: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         Map properties = schema.properties;
         // strokes: array of { points: int[][], start_ms: int, duration_ms: int }
         Map strokesSchema = new LinkedHashMap<>();
         // Every map here is a LinkedHashMap, so keys keep the order they are put in, for example
         // type before items.
         JsonElement2 strokesType = JsonElements.of("array");
         strokesType.getClass();
         strokesSchema.put("type", strokesType);
         Map strokeSchema = new LinkedHashMap<>();
         JsonElement2 strokeType = JsonElements.of("object");
         strokeType.getClass();
         strokeSchema.put("type", strokeType);
         Map strokeProperties = new LinkedHashMap<>();
         Map pointsSchema = new LinkedHashMap<>();
         JsonElement2 pointsType = JsonElements.of("array");
         pointsType.getClass();
         pointsSchema.put("type", pointsType);
         Map pointSchema = new LinkedHashMap<>();
         JsonElement2 pointType = JsonElements.of("array");
         pointType.getClass();
         pointSchema.put("type", pointType);
         Map coordinateSchema = new LinkedHashMap<>();
         JsonElement2 coordinateType = JsonElements.of("integer");
         coordinateType.getClass();
         coordinateSchema.put("type", coordinateType);
         // Built innermost first: the coordinate goes into the point, the point into points, and
         // each map is wrapped in JsonObjectBuilder before it goes into its parent.
         pointSchema.put("items", new JsonObjectBuilder(coordinateSchema));
         pointsSchema.put("items", new JsonObjectBuilder(pointSchema));
         strokeProperties.put("points", new JsonObjectBuilder(pointsSchema));
         Map startSchema = new LinkedHashMap<>();
         JsonElement2 startType = JsonElements.of("integer");
         startType.getClass();
         startSchema.put("type", startType);
         strokeProperties.put("start_ms", new JsonObjectBuilder(startSchema));
         Map durationSchema = new LinkedHashMap<>();
         JsonElement2 durationType = JsonElements.of("integer");
         durationType.getClass();
         durationSchema.put("type", durationType);
         strokeProperties.put("duration_ms", new JsonObjectBuilder(durationSchema));
         strokeSchema.put("properties", new JsonObjectBuilder(strokeProperties));
         // Only points is listed as required, so start_ms and duration_ms may be omitted from a
         // stroke.
         ArrayList requiredFields = new ArrayList<>();
         JsonElement2 pointsName = JsonElements.of("points");
         pointsName.getClass();
         requiredFields.add(pointsName);
         strokeSchema.put("required", new JsonArrayBuilder(requiredFields));
         strokesSchema.put("items", new JsonObjectBuilder(strokeSchema));
         // Map.put replaces any existing strokes entry.
         properties.put("strokes", new JsonObjectBuilder(strokesSchema));
         result = UnitValue.INSTANCE;
         break;
      }
      // Key presses take one key, limited to PhoneToolSchemas.keyNames.
      case 5: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.addEnum("key", PhoneToolSchemas.keyNames);
         result = UnitValue.INSTANCE;
         break;
      }
      case 6: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.add("element", "integer");
         schema.addEnum("action", PhoneToolSchemas.actionNames);
         // value is typed number, so fractions pass, unlike the integer fields around it.
         schema.add("value", "number");
         schema.add("start", "integer");
         schema.add("end", "integer");
         schema.add("row", "integer");
         schema.add("column", "integer");
         schema.add("label", "string");
         result = UnitValue.INSTANCE;
         break;
      }
      // Modes 7, 8, 10 and 11 declare no parameters; the input is only null-checked and nothing is
      // added.
      case 7:
         ((SchemaProperties)input).getClass();
         result = UnitValue.INSTANCE;
         break;
      case 8:
         ((SchemaProperties)input).getClass();
         result = UnitValue.INSTANCE;
         break;
      // Mode 9 takes a single text string, and mode 12 a single save flag.
      case 9: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.add("text", "string");
         result = UnitValue.INSTANCE;
         break;
      }
      case 10:
         ((SchemaProperties)input).getClass();
         result = UnitValue.INSTANCE;
         break;
      case 11:
         ((SchemaProperties)input).getClass();
         result = UnitValue.INSTANCE;
         break;
      case 12: {
         SchemaProperties schema = (SchemaProperties)input;
         schema.getClass();
         schema.add("save", "boolean");
         result = UnitValue.INSTANCE;
         break;
      }
      // Modes 13, 14, 17, 19, 21, 23 and 26, and the default, all run
      // CacheControlEphemeral.validate and return UnitValue.INSTANCE.
      case 13:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      case 14:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      // Mode 15 validates a tool search request body instead.
      case 15:
         ((ToolSearchRequest.Body)input).validate();
         result = UnitValue.INSTANCE;
         break;
      case 16: {
         Iterable callers = (List)input;
         // Entries already marked validated are skipped; each other entry must equal one of four
         // known AllowedCaller constants and is then marked, so later calls skip it. A null list
         // throws NullPointerException when iteration starts.
         for(AllowedCaller caller : (Iterable<AllowedCaller>)callers) {
            if(!caller.validated) {
               known: {
                  if(caller.equals(AllowedCaller.DIRECT)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20250825)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20260120)) {
                     break known;
                  }

                  if(!caller.equals(AllowedCaller.CODE_EXECUTION_20260521)) {
                     // An unknown caller is reported with its value and invoke returns null at
                     // once. For [known, unknown, known] the first is marked, the second reported
                     // and the third left unmarked.
                     Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                     return missing;
                  }
               }

               caller.validated = true;
            }
         }

         // An empty list, or one whose entries are all already validated, returns
         // UnitValue.INSTANCE without any report.
         result = UnitValue.INSTANCE;
         break;
      }
      case 17:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      // Same check as mode 16, over AllowedCaller values.
      case 18: {
         Iterable callers = (List)input;
         for(AllowedCaller caller : (Iterable<AllowedCaller>)callers) {
            if(!caller.validated) {
               known: {
                  if(caller.equals(AllowedCaller.DIRECT)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20250825)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20260120)) {
                     break known;
                  }

                  if(!caller.equals(AllowedCaller.CODE_EXECUTION_20260521)) {
                     Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                     return missing;
                  }
               }

               caller.validated = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      case 19:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      case 20: {
         ToolSearchResultBlock.Content content = (ToolSearchResultBlock.Content)input;
         int index = ((ToolSearchResultBlock.Content.Kind)null).index;
         content.getClass();
         ReviewRecord error = content.error;
         int count = 0;
         // With an error, count starts at the error code's score, or 0 when no code is present. It
         // is combined with the details, then with the error type under the
         // tool_search_tool_result_error tag.
         if(error != null) {
            ErrorCodeValue code = (ErrorCodeValue)error.errorCode.asOptional().orElse(null);
            if(code != null) {
               count = code.score();
            }

            int combined = HashCombiner.combine(error.details, count);
            JsonElement2 errorType = error.type;
            JsonMapper mapper = JsonElement2.MAPPER;
            count = HashCombiner.combineTagged("tool_search_tool_result_error", errorType, combined);
         } else {
            // Without an error but with a search result, each reference adds 1 if its name is
            // present and 1 if its type equals the tool_reference literal. A missing reference
            // list adds nothing.
            CommentRecord searchResult = content.searchResult;
            if(searchResult != null) {
               Iterable references = (List)searchResult.references.asOptional().orElse(null);
               if(references != null) {
                  for(TagRecord reference : (Iterable<TagRecord>)references) {
                     int present = reference.name.asOptional().isPresent() ? 1 : 0;
                     JsonElement2 referenceType = reference.type;
                     JsonMapper mapper = JsonElement2.MAPPER;
                     count += (Intrinsics.areEqual(referenceType, JsonLiterals.from("tool_reference")) ? 1 : 0) + present;
                  }
               }

               // For example, two references, one named with type tool_reference and one with
               // neither, give 2 before the tool_search_tool_search_result tag and type are
               // combined in. With neither error nor search result, count stays 0.
               JsonElement2 resultType = searchResult.type;
               JsonMapper mapper = JsonElement2.MAPPER;
               count = HashCombiner.combineTagged("tool_search_tool_search_result", resultType, count);
            }
         }

         // Unlike the other modes, the result here is the int count, boxed as an Integer.
         result = count;
         break;
      }
      case 21:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      // The same known-caller check as mode 16, run over ToolType values, with flag as the mark.
      case 22: {
         Iterable callers = (List)input;
         for(ToolType caller : (Iterable<ToolType>)callers) {
            if(!caller.flag) {
               known: {
                  if(caller.equals(ToolType.DIRECT)) {
                     break known;
                  }

                  if(caller.equals(ToolType.CODE_EXECUTION_20250825)) {
                     break known;
                  }

                  if(caller.equals(ToolType.CODE_EXECUTION_20260120)) {
                     break known;
                  }

                  if(!caller.equals(ToolType.CODE_EXECUTION_20260521)) {
                     Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                     return missing;
                  }
               }

               caller.flag = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      case 23:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      // Marks every folder key validated without checking anything, so this mode never reports an
      // entry.
      case 24: {
         Iterable keys = (List)input;
         for(FolderRecord.FolderKey key : (Iterable<FolderRecord.FolderKey>)keys) {
            if(!key.validated) {
               key.validated = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      // Same check as mode 16, over AllowedCaller values.
      case 25: {
         Iterable callers = (List)input;
         for(AllowedCaller caller : (Iterable<AllowedCaller>)callers) {
            if(!caller.validated) {
               known: {
                  if(caller.equals(AllowedCaller.DIRECT)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20250825)) {
                     break known;
                  }

                  if(caller.equals(AllowedCaller.CODE_EXECUTION_20260120)) {
                     break known;
                  }

                  if(!caller.equals(AllowedCaller.CODE_EXECUTION_20260521)) {
                     Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                     return missing;
                  }
               }

               caller.validated = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      case 26:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
         break;
      // Same as mode 24, for file keys.
      case 27: {
         Iterable keys = (List)input;
         for(FileRecord.FileKey key : (Iterable<FileRecord.FileKey>)keys) {
            if(!key.validated) {
               key.validated = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      // The known-caller check over ServerToolType2 values, with cached as the mark.
      case 28: {
         Iterable callers = (List)input;
         for(ServerToolType2 caller : (Iterable<ServerToolType2>)callers) {
            if(!caller.cached) {
               known: {
                  if(caller.equals(ServerToolType2.DIRECT)) {
                     break known;
                  }

                  if(caller.equals(ServerToolType2.CODE_EXECUTION_20250825)) {
                     break known;
                  }

                  if(caller.equals(ServerToolType2.CODE_EXECUTION_20260120)) {
                     break known;
                  }

                  if(!caller.equals(ServerToolType2.CODE_EXECUTION_20260521)) {
                     Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                     return missing;
                  }
               }

               caller.cached = true;
            }
         }

         result = UnitValue.INSTANCE;
         break;
      }
      // Any mode not matched above, including negative byte values, validates the input as
      // CacheControlEphemeral.
      default:
         ((CacheControlEphemeral)input).validate();
         result = UnitValue.INSTANCE;
      }

      return result;
   }
}
