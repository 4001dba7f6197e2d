/*
 * Deduces the concrete subtype of a JSON object from which property names it contains.
 * subtypeNames maps a BitSet, holding one bit per property index from nameToIndex, to a subtype
 * name. Each field is buffered, and each recognised name drops the candidates that lack its bit.
 * Once one candidate remains, deserialization is handed to that subtype together with the buffered
 * state. Both maps must be assigned after construction, because neither constructor sets them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class PropertyBasedTypeDeserializer extends TypeDeserializerBase {
   // Key of the subtype chosen for an object without properties
   public static final BitSet EMPTY_KEY = new BitSet(0);
   public HashMap nameToIndex;
   public HashMap subtypeNames;

   @Override
   public final Object deserializeTypedObject(TokenSource parser, DeserializationContext context) {
      HashMap subtypes = this.subtypeNames;
      TokenKind current = parser.currentToken();

      TokenKind token;
      // START_OBJECT advances to the first field, FIELD_NAME means the parser is already inside
      // the object, and any other token is reported as an error.
      if (current == TokenKind.START_OBJECT) {
         token = parser.nextToken();
      } else if (current != TokenKind.FIELD_NAME) {
         return this.handleError(parser, context, (ParserState)null, "Unexpected input");
      } else {
         token = current;
      }

      // For an empty object with no subtype under EMPTY_KEY, the field loop never runs and the
      // error reports every subtype as a candidate.
      if (token == TokenKind.END_OBJECT) {
         String emptySubtype = (String)subtypes.get(EMPTY_KEY);
         if (emptySubtype != null) {
            return this.deserializeSubtype(parser, context, (ParserState)null, emptySubtype);
         }
      }

      LinkedList candidates = new LinkedList(subtypes.keySet());
      ParserState state = context.prepareState(parser);
      // Names are lowercased before lookup, so with this feature on, only lowercase keys in
      // nameToIndex can match.
      boolean caseInsensitive = context.config.isEnabled(DeserializationFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);

      while(token == TokenKind.FIELD_NAME) {
         String name = parser.getCurrentName();
         if (caseInsensitive) {
            name = name.toLowerCase();
         }

         // Every field is buffered, including names that narrow nothing, and the same state object
         // is passed to deserializeSubtype.
         state.bufferCurrent(parser);
         Integer index = (Integer)this.nameToIndex.get(name);
         if (index != null) {
            int bit = index;
            Iterator iterator = candidates.iterator();

            // Drop every candidate that lacks this property
            while(iterator.hasNext()) {
               if (!((BitSet)iterator.next()).get(bit)) {
                  iterator.remove();
               }
            }

            // Example: candidates {0,1} for A and {0,2} for B; a field with index 1 removes B, so
            // the object is read as A. If the count falls to 0, the loop goes on and ends in the
            // error below.
            if (candidates.size() == 1) {
               return this.deserializeSubtype(parser, context, state, (String)subtypes.get(candidates.get(0)));
            }
         }

         token = parser.nextToken();
      }

      return this.handleError(parser, context, state, String.format("Cannot deduce unique subtype of %s (%d candidates match)", ClassUtil.nameOf(this.baseType), candidates.size()));
   }

   @Override
   public final TypeDeserializer withTypeDeserializer(ValueDeserializer deserializer) {
      if (deserializer == this.valueDeserializer) {
         return this;
      } else {
         // The new instance shares the same two maps with this one rather than copies of them.
         PropertyBasedTypeDeserializer copy = new PropertyBasedTypeDeserializer(this, deserializer);
         copy.nameToIndex = this.nameToIndex;
         copy.subtypeNames = this.subtypeNames;
         VarHandle.storeStoreFence();
         return copy;
      }
   }

   public PropertyBasedTypeDeserializer(ReadContext baseType, BeanProperty property, String typePropertyName, boolean typeIdVisible, ReadContext defaultImpl, TypeInfo typeInfo, boolean strictTypeIdHandling) {
      super(baseType, property, typePropertyName, typeIdVisible, defaultImpl, typeInfo, strictTypeIdHandling);
   }

   public PropertyBasedTypeDeserializer(TypeDeserializerBase source, ValueDeserializer deserializer) {
      super(source, deserializer);
   }
}
