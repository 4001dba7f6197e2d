// Stands in for kotlin-reflect's MemberScope owner (internal): the scope a named symbol is declared in.
package unnamed;

public interface SymbolScope {
}
