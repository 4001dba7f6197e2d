// Stands in for kotlin-reflect's CallableMemberDescriptor (internal): a function or property member of a scope.
package unnamed;

public interface CallableMember {
    /** Its (return) type. */
    RequiredValue getValueInfo();

    /** Its extension receiver parameter, or null. */
    Object getTypeArgument();

    /** Its parameters (ValueParameter), receivers first. */
    java.util.List getParameters();
}
