// Stands in for the JSON mapper's inclusion rules of a property's value or content.
package unnamed;

public enum Inclusion {
    ALWAYS, NON_NULL, NON_ABSENT, NON_EMPTY, NON_DEFAULT, CUSTOM, USE_DEFAULTS
}
