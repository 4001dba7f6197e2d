/*
 * A property reference whose accessor, descriptor and lookups all come from one lazily computed
 * MapAdapter. get resolves a receiver through that adapter, and read simply forwards to get. The
 * adapter is built by a LazyInitializer of variant 0 that holds this reference.
 */
package unnamed;

import java.util.Objects;

public class LazyPropertyReference extends ReferenceBase implements ScopeProvider {
   /**
    * Field initializers run after super and before either constructor body, and the adapter is
    * only computed on the first getValue.
    */
   public final LazyReference lazyValue = CompositionLocals.lazy(LazyMode.PUBLICATION, new LazyInitializer(this, (byte)0));

   public LazyPropertyReference(ClassBasedContainer container, String name, String signature, Object boundReceiver) {
      // The name and the signature are null-checked before reaching the superclass, and the fourth
      // superclass argument is fixed to null.
      super(container, Objects.requireNonNull(name), Objects.requireNonNull(signature), null, boundReceiver);
      LazyMode mode = LazyMode.PUBLICATION;
      CompositionLocals.lazy(mode, new LazyInitializer(this, (byte)1));
   }

   public LazyPropertyReference(ClassBasedContainer container, ReferenceInfo info) {
      super(Objects.requireNonNull(container), info);
      LazyMode mode = LazyMode.PUBLICATION;
      CompositionLocals.lazy(mode, new LazyInitializer(this, (byte)1));
   }

   @Override
   public final Accessor getAccessor() {
      return (MapAdapter)this.lazyValue.getValue();
   }

   @Override
   public final MapAdapter getDescriptor() {
      return (MapAdapter)this.lazyValue.getValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((MapAdapter)this.lazyValue.getValue()).lookup(receiver);
   }

   @Override
   public final Object read(Object receiver) {
      return this.get(receiver);
   }
}
