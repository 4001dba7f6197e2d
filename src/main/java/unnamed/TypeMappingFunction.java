/*
 * A single function object whose behavior is chosen by the variant byte given at construction.
 * Some variants rebuild values from saved lists, and some act on a session. Others validate tool
 * settings or declare required builder fields. Variants that only cast their input return Unit:
 * they act as no-op callbacks that still reject a wrong input type with ClassCastException. Any
 * variant above 28, or any negative one, takes the default branch.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TypeMappingFunction implements Invokable {
   public final byte variant;

   public TypeMappingFunction(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object apply(Object input) {
      byte variant = this.variant;
      Unit result = null;
      boolean notNull = false;
      Unit unit = UnitValue.INSTANCE;
      switch (variant) {
         // Restores an AxisOffset from [offset, vertical]. Example: [12.5f, true] gives a vertical
         // axis at offset 12.5, and false would give a horizontal one.
         case 0: {
            List list = (List)input;
            Object saver = AxisOffset.SAVER;
            Object vertical = list.get(1);
            vertical.getClass();
            Axis axis = ((Boolean)vertical).booleanValue() ? Axis.Vertical : Axis.Horizontal;
            Object offset = list.get(0);
            offset.getClass();
            float offsetValue = (Float)offset;
            return new AxisOffset(axis, offsetValue);
         }
         case 1: {
            Shape2 it = (Shape2)input;
            return unit;
         }
         case 2:
            // Yields true for a null rectangle and false otherwise.
            return (RectF2)input == null ? true : notNull;
         // Restores a Shape2 from [saved text, saved range]. An item equal to Boolean.FALSE, or
         // null, counts as absent and is not restored. The later getClass checks then throw
         // NullPointerException, so both items must be present.
         case 3: {
            input.getClass();
            List list = (List)input;
            Object saver = Shape2.SAVER;
            Object textItem = list.get(0);
            StateSaver textSaver = Savers.styledTextSaver;
            Boolean absent = Boolean.FALSE;
            StyledText text;
            if (!Objects2.equal(textItem, absent) && textItem != null) {
               text = (StyledText)((Invokable)textSaver.restore).apply(textItem);
            } else {
               text = null;
            }
            text.getClass();
            Object rangeItem = list.get(1);
            int origin = PackedRange.ORIGIN;
            StateSaver rangeSaver = Savers.rangeSaver;
            PackedRange range;
            if (!Objects2.equal(rangeItem, absent) && rangeItem != null) {
               range = (PackedRange)((Invokable)rangeSaver.restore).apply(rangeItem);
            } else {
               range = null;
            }
            range.getClass();
            // Only the packed long of the range is kept.
            long packed = range.packedValue;
            return new Shape2(text, packed, null);
         }
         case 4:
         case 6: {
            List it = (List)input;
            return unit;
         }
         case 5:
         case 7: {
            Handle it = (Handle)input;
            return unit;
         }
         // Rebuilds a RangeEntry from [start, end, flag, saved data]. Each item is null-checked,
         // and the fourth is restored through the ParsedData saver. Example: [2, 7, true, saved]
         // gives a RangeEntry from 2 to 7 with the flag true.
         case 8: {
            input.getClass();
            List list = (List)input;
            Object first = list.get(0);
            first.getClass();
            int start = (Integer)first;
            Object second = list.get(1);
            second.getClass();
            int end = (Integer)second;
            Object third = list.get(2);
            third.getClass();
            boolean flag = (Boolean)third;
            Object fourth = list.get(3);
            fourth.getClass();
            Object restored = ((Invokable)ParsedData.SAVER.restore).apply(fourth);
            restored.getClass();
            ParsedData data = (ParsedData)restored;
            return new RangeEntry(data, start, end, flag);
         }
         case 9:
         case 11: {
            Session it = (Session)input;
            return unit;
         }
         case 10:
            // Variants 10, 14 and 15 all mark the node.
            SessionUtils.markNode((Session)input);
            return unit;
         case 12:
            SessionUtils.setKind((Session)input, 0);
            return unit;
         case 13: {
            Session session = (Session)input;
            PropertyRef[] properties = SessionUtils.PROPERTIES;
            // Sets the session's marker key to Unit.
            session.set(NodeKeys.MARKER, unit);
            return unit;
         }
         case 14:
            SessionUtils.markNode((Session)input);
            return unit;
         case 15:
            SessionUtils.markNode((Session)input);
            return unit;
         // Rebuilds a ClockHand from [first, second, flag] plus an optional fourth item. extra is
         // 1 only when a fourth item exists and equals 1. Example: [3, 4, true, 1] gives extra 1,
         // while [3, 4, true] gives 0.
         case 16: {
            List list = (List)input;
            int extra = list.size() > 3 && Objects2.equal(list.get(3), Integer.valueOf(1)) ? 1 : 0;
            Object first = list.get(0);
            first.getClass();
            int firstValue = (Integer)first;
            Object second = list.get(1);
            second.getClass();
            int secondValue = (Integer)second;
            Object third = list.get(2);
            third.getClass();
            boolean flag = (Boolean)third;
            return new ClockHand(firstValue, secondValue, extra, flag);
         }
         case 17:
            SessionUtils.setMode((Session)input, 1);
            return unit;
         // Checks each allowed caller once: the four known constants are flagged, and
         // already-flagged callers are skipped. The first unknown value is reported through
         // Errors.raiseUnknown, after which null is returned instead of Unit. Variant 23 does the
         // same for ServerToolType.
         case 18: {
            Iterable callers = (List)input;
            callers.getClass();
            for (Delegate caller : (Iterable<Delegate>)callers) {
               if (!caller.flagged) {
                  if (caller.equals(Delegate.DIRECT)) {
                     caller.flagged = true;
                  } else if (caller.equals(Delegate.CODE_EXECUTION_20250825)) {
                     caller.flagged = true;
                  } else if (caller.equals(Delegate.CODE_EXECUTION_20260120)) {
                     caller.flagged = true;
                  } else {
                     if (!caller.equals(Delegate.CODE_EXECUTION_20260521)) {
                        Errors.raiseUnknown(caller.value, "Unknown AllowedCaller: ");
                        return result;
                     }

                     caller.flagged = true;
                  }
               }
            }
            result = unit;
            return result;
         }
         // Variants 19 and 24 hand validation to the cache-control object itself.
         case 19: {
            CacheControlEphemeral it = (CacheControlEphemeral)input;
            it.getClass();
            it.validate();
            return unit;
         }
         // Each item is only flagged as validated; nothing else about it is inspected. Variants 22
         // and 25 do the same.
         case 20: {
            Iterable items = (List)input;
            items.getClass();
            for (ToolSpec.Item item : (Iterable<ToolSpec.Item>)items) {
               if (!item.validated) {
                  item.validated = true;
               }
            }
            return unit;
         }
         // A type tag passes only when it equals SUPPORTED. Otherwise it is reported as unknown
         // and null is returned.
         case 21: {
            TypeTag it = (TypeTag)input;
            it.getClass();
            if (!it.validated) {
               if (!it.equals(TypeTag.SUPPORTED)) {
                  Errors.raiseUnknown(it.value, "Unknown Type: ");
                  return result;
               }
               it.validated = true;
            }
            result = unit;
            return result;
         }
         case 22: {
            ToolSpec.InputSchema.Properties it = (ToolSpec.InputSchema.Properties)input;
            it.getClass();
            if (!it.validated) {
               it.validated = true;
            }
            return unit;
         }
         case 23: {
            Iterable callers = (List)input;
            callers.getClass();
            for (ServerToolType caller : (Iterable<ServerToolType>)callers) {
               if (!caller.flagged) {
                  if (caller.equals(ServerToolType.DIRECT)) {
                     caller.flagged = true;
                  } else if (caller.equals(ServerToolType.CODE_EXECUTION_20250825)) {
                     caller.flagged = true;
                  } else if (caller.equals(ServerToolType.CODE_EXECUTION_20260120)) {
                     caller.flagged = true;
                  } else {
                     if (!caller.equals(ServerToolType.CODE_EXECUTION_20260521)) {
                        Errors.raiseUnknown(caller.value, "Unknown AllowedCaller: ");
                        return result;
                     }

                     caller.flagged = true;
                  }
               }
            }
            result = unit;
            return result;
         }
         case 24: {
            CacheControlEphemeral it = (CacheControlEphemeral)input;
            it.getClass();
            it.validate();
            return unit;
         }
         case 25: {
            Iterable items = (List)input;
            items.getClass();
            for (CustomTool.Item item : (Iterable<CustomTool.Item>)items) {
               if (!item.validated) {
                  item.validated = true;
               }
            }
            return unit;
         }
         // Variants 26 and 27 only null-check the builder and add no fields.
         case 26:
            ((ObjectBuilder)input).getClass();
            return unit;
         case 27:
            ((ObjectBuilder)input).getClass();
            return unit;
         case 28: {
            ObjectBuilder builder = (ObjectBuilder)input;
            builder.getClass();
            // Declares one required string field, name.
            builder.required("name", "string");
            return unit;
         }
         // Declares seven required fields: element, x, y and hold_ms as integers, text as a
         // string, and long_press and double_tap as booleans.
         default: {
            ObjectBuilder builder = (ObjectBuilder)input;
            builder.getClass();
            builder.required("element", "integer");
            builder.required("text", "string");
            builder.required("x", "integer");
            builder.required("y", "integer");
            builder.required("long_press", "boolean");
            builder.required("double_tap", "boolean");
            builder.required("hold_ms", "integer");
            return unit;
         }
      }
   }
}
