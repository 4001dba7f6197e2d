// Stands in for kotlin-reflect's KotlinType (internal) where files name it TypeRef; ValueHolder names the same type Presenter.
package unnamed;

public interface TypeRef extends Presenter {
    TypeConstructor typeConstructor();
}
