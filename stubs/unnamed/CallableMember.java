// Stands in for kotlin-reflect's CallableMemberDescriptor (internal): a function or property member of a scope.
package unnamed;

public interface CallableMember {
}
