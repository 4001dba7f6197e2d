// Stands in for kotlin-reflect's KotlinType of a constant (internal): what a constant value resolves to.
package unnamed;

public interface Presenter {
}
