/*
 * Holds an item's config, class-loader holder and source info for subclasses, whose createValue
 * also drives toString, e.g. "Foo: " followed by a newly created value on each call.
 */
package unnamed;

public abstract class BoundItem {

	public final ItemConfig config;

	public final ClassLoaderHolder reader;

	public final SourceInfo callback;

	public BoundItem(ItemConfig config, ClassLoaderHolder reader, SourceInfo callback) {
		this.config = config;
		this.reader = reader;
		this.callback = callback;
	}

	public abstract ItemValue createValue();

	public final String toString() {
		return (getClass().getSimpleName() + ": ") + this.createValue();
	}

}
