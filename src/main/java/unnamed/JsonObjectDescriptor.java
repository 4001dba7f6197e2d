/*
 * Describes a JSON object as a map of keys to values. Index, label and child lookups are delegated
 * to one MapDescriptor, built from the key and value serializers' descriptors. A single shared
 * instance is built in the static initializer. The remaining methods return fixed answers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class JsonObjectDescriptor implements TreeNode {
   public static final JsonObjectDescriptor INSTANCE;
   public static final String SERIAL_NAME;
   public MapDescriptor mapDescriptor;

   static {
      JsonObjectDescriptor descriptor = new JsonObjectDescriptor();
      ElementSerializer keySerializer = MapKeySerializer.INSTANCE;
      ElementSerializer valueSerializer = MapValueSerializer.INSTANCE;
      TreeNode keyDesc = keySerializer.descriptor();
      TreeNode valueDesc = valueSerializer.descriptor();
      // Fails with NullPointerException if either serializer returns no descriptor.
      keyDesc.getClass();
      valueDesc.getClass();
      descriptor.mapDescriptor = new MapDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc);
      // The store-store fence makes the mapDescriptor write visible before INSTANCE is published
      // to other threads.
      VarHandle.storeStoreFence();
      INSTANCE = descriptor;
      SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
   }

   @Override
   public final int indexOfName(String name) {
      name.getClass();
      return this.mapDescriptor.indexOfName(name);
   }

   @Override
   public final String getName() {
      // Returns the fixed serial name rather than the map descriptor's own name.
      return SERIAL_NAME;
   }

   @Override
   public final int size() {
      // Calls whose results are discarded still throw NullPointerException if mapDescriptor was
      // never set.
      this.mapDescriptor.getClass();
      // Fixed at two, matching the key and value descriptors passed to MapDescriptor.
      return 2;
   }

   @Override
   public final String getLabel(int index) {
      return this.mapDescriptor.getLabel(index);
   }

   @Override
   public final boolean isHidden() {
      this.mapDescriptor.getClass();
      return false;
   }

   @Override
   public final NodeKind getSpec() {
      this.mapDescriptor.getClass();
      return NodeKinds.MAP;
   }

   @Override
   public final List getAnnotations() {
      this.mapDescriptor.getClass();
      return ListConstants.EMPTY;
   }

   @Override
   public final boolean isOptional() {
      this.mapDescriptor.getClass();
      return false;
   }

   @Override
   public final List getChildren(int index) {
      // The delegate's result is discarded; whenever the call returns normally, the answer is an
      // empty list.
      this.mapDescriptor.getChildren(index);
      return ListConstants.EMPTY;
   }

   @Override
   public final TreeNode getChild(int index) {
      return this.mapDescriptor.getChild(index);
   }

   @Override
   public final boolean isLeaf(int index) {
      // Returns false regardless of what the delegate answers.
      this.mapDescriptor.isLeaf(index);
      return false;
   }
}
