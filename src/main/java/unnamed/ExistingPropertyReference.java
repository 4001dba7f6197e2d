/*
 * Type serializer that marks the type id as an existing property
 * (JsonTypeInfo.As.EXISTING_PROPERTY). Its three with-methods compare the argument with target by
 * identity: the same binding returns this, and any other yields a new instance that keeps owner
 * and name but takes the argument as target.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public final class ExistingPropertyReference extends PropertyTypeSerializer {
   @Override
   public final PropertyTypeHandler withSubstitution(PropertyBinding unsubstitutedArgument) {
      return this.target == unsubstitutedArgument ? this : new ExistingPropertyReference(this.owner, unsubstitutedArgument, this.name);
   }

   @Override
   public final JsonTypeInfo.As getKind() {
      return JsonTypeInfo.As.EXISTING_PROPERTY;
   }

   @Override
   public final WrappedPropertyDescriptor withSubstitutionNullable(PropertyBinding unsubstitutedArgument) {
      return this.target == unsubstitutedArgument ? this : new ExistingPropertyReference(this.owner, unsubstitutedArgument, this.name);
   }

   @Override
   public final PropertyTypeSerializer withOwner(PropertyBinding newOwner) {
      return this.target == newOwner ? this : new ExistingPropertyReference(this.owner, newOwner, this.name);
   }

   public ExistingPropertyReference(IdResolver owner, PropertyBinding target, String name) {
      super(owner, target, name);
   }
}
