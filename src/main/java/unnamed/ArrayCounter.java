/*
 * Integer counter kept as the newest value of a shared replay buffer: getValue reads that slot and
 * increment emits the value plus n, both under this object's lock, so one read-and-emit cannot
 * interleave with another.
 */
package unnamed;

public final class ArrayCounter extends SharedBuffer implements ValueFlow {

	public ArrayCounter(int replay, int bufferCapacity, BufferPolicy onBufferOverflow) {
		super(replay, bufferCapacity, onBufferOverflow);
	}

	@Override
	public final Object getValue() {
		synchronized (this) {
			Object[] buffer = this.buffer;
			buffer.getClass();
			// The newest value sits at head() + bufferSize - 1; e.g. head 5, size 3 and length 8
			// give slot 7. Masking with length - 1 wraps only for power-of-two lengths.
			long index = head() + this.bufferSize;
			long idx = this.replayIndex + (int) (index - this.replayIndex) - 1;
			int mask = buffer.length - 1;
			int slot = ((int) idx) & mask;
				Number value = (Number) buffer[slot];
					int intValue = value.intValue();
			return intValue;
		}
	}

	public final void increment(int n) {
		synchronized (this) {
			Object[] buffer = this.buffer;
			buffer.getClass();
			long index = head() + this.bufferSize;
			long idx = this.replayIndex + (int) (index - this.replayIndex) - 1;
			int mask = buffer.length - 1;
			int slot = ((int) idx) & mask;
				Number value = (Number) buffer[slot];
					emitValue(value.intValue() + n);
		}
	}

}
