// Stands in for kotlin-reflect's KotlinType (internal): constructor, arguments, nullability, annotations, members.
package unnamed;

import java.util.List;

public abstract class KotlinType implements TypeRef {
    public abstract List getArguments();

    public abstract Annotations getAnnotations();

    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract KotlinType refine(TypeSubstitution substitution);

    public abstract MemberScopeProvider getMemberScope();

    @Override
    public TypeConstructor typeConstructor() {
        return getConstructor();
    }
}
