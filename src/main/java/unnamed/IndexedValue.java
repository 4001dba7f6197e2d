/*
 * Pairs a value with an index and hands a tag to the TaggedBase constructor.
 */
package unnamed;

public final class IndexedValue extends TaggedBase {

	public final Object value;

	public final int index;

	public IndexedValue(int index, int tag, Object value) {
		super(tag);
		this.value = value;
		this.index = index;
	}
}
