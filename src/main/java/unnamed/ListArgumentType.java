/*
 * Argument type for lists whose element is parsed by a delegate type: each parsed string is
 * wrapped by listOf, merging appends that to an existing list, and writing stores an ArrayList
 * copy in a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ListArgumentType extends ArgumentType {

	public ListArgumentType(boolean nullable) {
		super(nullable);
	}

	public SerializableArgType delegate;

	public final Object mergeValue(Object value, String key) {
		List current = (List) value;
		List fresh = CaptureHeaders.listOf(this.delegate.readValue(key));
		// A null current list means nothing was parsed yet; otherwise the new items are appended
		// after the existing ones.
		if (current != null) {
			return Lists.plus(current, fresh);
		}
		return fresh;
	}

	public final Object readValue(String key) {
		return CaptureHeaders.listOf(this.delegate.readValue(key));
	}

	public final void writeValue(Bundle bundle, String key, Object value) {
		List list = (List) value;
		// A null key throws NullPointerException here, before the bundle is touched.
		key.getClass();
		// ArrayList is Serializable, so the copy suits putSerializable; a null list is stored as
		// null under the key.
		bundle.putSerializable(key, list != null ? new ArrayList(list) : null);
	}

	public final String describeType() {
		return HashingUtils.concat3("List<", this.delegate.valueClass.getName(), ">");
	}

	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ListArgumentType)) {
			return false;
		}
		// Only the delegates are compared, so the nullable flag passed to the constructor plays no
		// part in equality.
		return Objects2.equal(this.delegate, ((ListArgumentType) o).delegate);
	}

	public final int hashCode() {
		return this.delegate.type.hashCode();
	}

}
