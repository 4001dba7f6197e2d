/*
 * A deferred callback whose kind picks one of two actions from three untyped slots and a flag:
 * kind 0 passes a key and a state's current String value to a binary operation when the flag is
 * set, and any other kind builds a ModeEntry.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class DeferredAction implements CancellableCallback {

	public final byte kind;

	public Object first;

	public Object second;

	public Object third;

	public boolean flag;

	public DeferredAction(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				boolean flag = this.flag;
				BinaryOperation op = (BinaryOperation) this.first;
				String key = (String) this.second;
				// The String cast runs only when flag is true, and throws ClassCastException if
				// the state holds something else.
				ReadableState value = (MutableStateHolder) this.third;
				if (flag) {
					op.apply(key, (String) value.getValue());
				}
				return Unit.INSTANCE;
			}
			default: {
				Set set = (Set) this.first;
				CancellableCallback callback = (CancellableCallback) this.second;
				// Entries built here are always Hidden, whatever the flag.
				EntryMode visibility = EntryMode.Hidden;
				Invokable invokable = (Invokable) this.third;
				boolean flag = this.flag;
				return new ModeEntry(set, callback, visibility, invokable, flag);
			}
		}
	}

}
