// Stands in for kotlin-reflect's MemberScope (internal): the members a type exposes.
package unnamed;

public interface MemberScopeProvider {
}
