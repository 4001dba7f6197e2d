// Stands in for kotlin-reflect's KPropertyImpl.Getter (internal): the accessor a property reference reads through.
package unnamed;

public interface Accessor extends PropertyGetter {
}
