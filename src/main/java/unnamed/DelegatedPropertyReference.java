/*
 * A property reference that reads its value from a receiver and takes its getter and setter from
 * the reflected writable property.
 */
package unnamed;

public final class DelegatedPropertyReference extends PropertyReferenceBase implements WritableProperty {
   @Override
   public final Object readValue() {
      // Gives the same value as get, read through the receiver.
      return this.get();
   }

   @Override
   public final PropertyGetter getGetter() {
      return ((WritableProperty)this.reflected()).getGetter();
   }

   @Override
   public final PropertySetter getSetter() {
      return ((WritableProperty)this.reflected()).getSetter();
   }

   @Override
   public final Object get() {
      // The receiver must be a ValueSource; any other receiver fails with ClassCastException.
      return ((ValueSource)this.receiver).getValue();
   }

   @Override
   public final Subscriber getReflection() {
      return ClassReferences.factory.property(this);
   }

   public DelegatedPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
