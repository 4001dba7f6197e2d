// Stands in for kotlin-reflect's DelegatingSimpleType (internal): a simple type that answers through its delegate.
package unnamed;

import java.util.List;

public abstract class MutableSimpleType extends SimpleType {
    public SimpleType delegate;

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public Annotations getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public TypeConstructor getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    public KotlinType refine(TypeSubstitution substitution) {
        return refineType(substitution);
    }

    @Override
    public UnwrappedType refineType(TypeSubstitution substitution) {
        return this;
    }

    @Override
    public MemberScopeProvider getMemberScope() {
        return delegate.getMemberScope();
    }
}
