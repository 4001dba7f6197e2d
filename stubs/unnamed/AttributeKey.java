// Stands in for the telemetry library's attribute key (an unidentified library type of the first
// commit): attributes are ordered by its name.
package unnamed;

public class AttributeKey {
    public String name;
}
