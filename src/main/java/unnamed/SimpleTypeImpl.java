/*
 * Concrete simple type that holds a constructor, arguments, a nullability flag, a member scope and
 * a refiner function. Nullability changes return this object or wrap it in a NullableWrapper.
 * Annotation changes return this object or an AnnotatedType around it. Refinement asks the refiner
 * for a replacement, and since every field is final, no call alters this instance.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends SimpleType {

  public final TypeConstructor typeConstructor;
  public final List arguments;
  public final boolean nullable;
  public final MemberScopeProvider delegate;
  public final CoroutineInterface refiner;

  public SimpleTypeImpl(
    TypeConstructor typeConstructor,
    List arguments,
    boolean nullable,
    MemberScopeProvider delegate,
    CoroutineInterface refiner
  ) {
    super();
    this.typeConstructor = typeConstructor;
    this.arguments = arguments;
    this.nullable = nullable;
    this.delegate = delegate;
    this.refiner = refiner;
    // A member scope that is an ErrorType but not also a SpecialType is rejected here, after the
    // fields are set.
    if (this.delegate instanceof ErrorType && !(this.delegate instanceof SpecialType)) {
      throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + this.delegate + "\n" + this.typeConstructor);
    }
  }

  @Override
  public final List getArguments() {
    return this.arguments;
  }

  @Override
  public final Annotations getAnnotations() {
    // Always empty; annotations are added only by wrapping in replaceAnnotationsImpl.
    return Annotations.EMPTY;
  }

  @Override
  public final TypeConstructor getConstructor() {
    return this.typeConstructor;
  }

  @Override
  public final boolean isMarkedNullable() {
    return this.nullable;
  }

  @Override
  public final KotlinType refine(TypeSubstitution substitution) {
    // A null refiner result keeps this type; any other result must be a SimpleType or the cast
    // throws. refineType repeats this logic.
    SimpleType refined = (SimpleType) refiner.invoke(substitution);
    if (refined == null) {
      return this;
    }

    return refined;
  }

  @Override
  public final UnwrappedType makeNullableAsSpecified(boolean nullable) {
    return makeNullableImpl(nullable);
  }

  @Override
  public final UnwrappedType refineType(TypeSubstitution substitution) {
    SimpleType refined = (SimpleType) refiner.invoke(substitution);
    if (refined == null) {
      return this;
    }

    return refined;
  }

  @Override
  public final UnwrappedType replaceAnnotations(Annotations annotations) {
    return replaceAnnotationsImpl(annotations);
  }

  @Override
  public final SimpleType makeNullableImpl(boolean nullable) {
    SimpleType result;
    // The same flag returns this; otherwise the wrapper byte is 1 to make the type nullable and 0
    // to make it not-null, e.g. a non-null type asked for nullable gets a NullableWrapper(1)
    // around it.
    if (nullable == this.nullable) {
      result = this;
    } else if (nullable) {
      MutableSimpleType wrapper = new NullableWrapper((byte) 1);
      wrapper.delegate = this;
      result = wrapper;
    } else {
      MutableSimpleType wrapper = new NullableWrapper((byte) 0);
      wrapper.delegate = this;
      result = wrapper;
    }

    return result;
  }

  @Override
  public final SimpleType replaceAnnotationsImpl(Annotations annotations) {
    return annotations.isEmpty() ? (SimpleType) this : new AnnotatedType(this, annotations);
  }

  @Override
  public final MemberScopeProvider getMemberScope() {
    return this.delegate;
  }
}
