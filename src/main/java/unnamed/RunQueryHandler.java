/*
 * A multi-purpose handler whose kind byte selects its role: kind 18 reports as eager sharing,
 * kinds 8 to 10 print as creation-extras keys, and so on. It also hosts static helpers for the
 * snapshot state system: reading the current snapshot, making it read-only, running a block with
 * an extra read observer, and restoring afterwards, whose calls must pair up. Further helpers
 * compare measure inputs field by field, map pin statuses, bind a routine row into a statement and
 * build module scopes.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;

public final class RunQueryHandler implements ExtrasKey, EquivalencePolicy, RawQuery, SourceInfo, SharingPolicy, ScrollFeedbackListener, SlotKey {

	public final byte kind;

	public RunQueryHandler(byte kind) {
		this.kind = kind;
	}

	public RunQueryHandler(ScopeOwner owner) {
		this((byte) 7);
		String name = LazyScopeOwner.defaultName;
		new ConcurrentHashMap<>(3, 1.0f, 2);
	}

	@Override
	public final boolean areEqual(Object obj, Object obj2) {
		MeasureInputs constraintsRepresentation = (MeasureInputs) obj;
		MeasureInputs constraintsRepresentation2 = (MeasureInputs) obj2;
		// Two null inputs count as equal and one null as different; otherwise density, font scale,
		// layout direction, font resolver, locale list and constraints must all match.
		if (constraintsRepresentation != null) {
			return constraintsRepresentation2 != null && constraintsRepresentation.densityValue == constraintsRepresentation2.densityValue && constraintsRepresentation.fontScale == constraintsRepresentation2.fontScale && constraintsRepresentation.layoutDirection == constraintsRepresentation2.layoutDirection && Objects2.equal(constraintsRepresentation.fontFamilyResolver, constraintsRepresentation2.fontFamilyResolver) && Objects2.equal(constraintsRepresentation.defaultLocaleList, constraintsRepresentation2.defaultLocaleList) && ConstraintsUtil.sameConstraints(constraintsRepresentation.constraints, constraintsRepresentation2.constraints);
		}
		return constraintsRepresentation2 == null;
	}

	public static StateSnapshot emptyRecord() {
		return (StateSnapshot) Snapshots.current.get();
	}

	/**
	 * On the owning thread a transparent snapshot is reused in place with its read observer
	 * cleared, which is lost unless the caller kept it; otherwise a new transparent snapshot over
	 * record is created and entered, and the snapshot enter returns is dropped.
	 */
	public static StateSnapshot makeReadonly(StateSnapshot record) {
		if (record instanceof TransparentSnapshot) {
			TransparentSnapshot mutable = (TransparentSnapshot) record;
			if (mutable.threadId == Logger2.currentThreadId()) {
				mutable.readObserver = null;
				return record;
			}
		}
		if (record instanceof GlobalTransparentSnapshot) {
			GlobalTransparentSnapshot global = (GlobalTransparentSnapshot) record;
			if (global.threadId == Logger2.currentThreadId()) {
				global.readObserver = null;
				return record;
			}
		}
		StateSnapshot result = Snapshots.createTransparent(record, null, false);
		result.enter();
		return result;
	}

	@Override
	public final void onScrollProgress(int i, int i2, int i3, int i4) {

	}

	@Override
	public final void onScrollLimit(int i, int i2, int i3, boolean z) {

	}

	/**
	 * Builds module scopes whose cache is created from a kind 23 deferred factory bound to the new
	 * scopes; a null owner fails at getClass, and an owner that is not a LazyScopeOwner fails the
	 * cast.
	 */
	public static ModuleScopes create(ScopeResolver resolver, ScopeOwner owner, Invokable scope) {
		owner.getClass();
		ModuleScopes scopes = new ModuleScopes();
		scopes.resolver = resolver;
		scopes.scopeProvider = scope;
		DeferredFactory factory = new DeferredFactory(scopes, (byte) 23);
		LazyScopeOwner lazyOwner = (LazyScopeOwner) owner;
		scopes.scopeCache = new LazyScopeCache(lazyOwner, factory);
		// The fence keeps the field stores ordered before the scopes object is returned.
		VarHandle.storeStoreFence();
		return scopes;
	}

	@Override
	public final void onAttach(BindingTarget target) {

	}

	/**
	 * absent maps to NO_PIN; rejected, expired or aborted to PIN_FAILED; any other status, unknown
	 * ones included, to LOCKED.
	 */
	public static PinState toPinState(PinStatus status) {
		PinState pinState;
		if (status.equals(PinStatuses.absent)) {
			pinState = PinState.NO_PIN;
		} else if (status.equals(PinStatuses.rejected) || status.equals(PinStatuses.expired) || status.equals(PinStatuses.aborted)) {
			pinState = PinState.PIN_FAILED;
		} else {
			pinState = PinState.LOCKED;
		}
		return pinState;
	}

	@Override
	public final boolean hasChanges() {
		return false;
	}

	@Override
	public final SuspendFunction createSource(ArrayCounter arrayCounter) {
		switch (this.kind) {
			case 18: {
				kotlinx.coroutines.flow.SharingCommand stared = kotlinx.coroutines.flow.SharingCommand.START;
				SuspendCallDispatcher dispatcher = new SuspendCallDispatcher((byte) 3);
				dispatcher.function = stared;
				VarHandle.storeStoreFence();
				return dispatcher;
			}
			default: {
				SuspendCallDispatcher dispatcher = new SuspendCallDispatcher((byte) 6);
				dispatcher.function = arrayCounter;
				VarHandle.storeStoreFence();
				return dispatcher;
			}
		}
	}

	@Override
	public final String toString() {
		// Kinds 8 to 10 print as a creation-extras key with Object's identity hash in hex and the
		// class it keys; e.g. hash 255 gives "CreationExtras.Key@ff<...>", and a negative hash
		// keeps its minus sign. Unlisted kinds fall back to Object's toString.
		switch (this.kind) {
			case 17:
				return "NO_SOURCE";
			case 18:
				return "SharingStarted.Eagerly";
			case 19:
				return "SharingStarted.Lazily";
			case 22:
				return "ReusedSlotId";
			case 8: {
				int hashCode = hashCode();
				RadixCheck.checkRadix(16);
				String hexHash = Integer.toString(hashCode, 16);
				hexHash.getClass();
				return HashingUtils.concat5("CreationExtras.Key@", hexHash, "<", ClassReferences.registry.classOf(SavedStateOwner.class).displayName(), ">");
			}
			case 9: {
				int hashCode = hashCode();
				RadixCheck.checkRadix(16);
				String hexHash = Integer.toString(hashCode, 16);
				hexHash.getClass();
				return HashingUtils.concat5("CreationExtras.Key@", hexHash, "<", ClassReferences.registry.classOf(ViewModelOwner.class).displayName(), ">");
			}
			case 10: {
				int hashCode = hashCode();
				RadixCheck.checkRadix(16);
				String hexHash = Integer.toString(hashCode, 16);
				hexHash.getClass();
				return HashingUtils.concat5("CreationExtras.Key@", hexHash, "<", ClassReferences.registry.classOf(Bundle.class).displayName(), ">");
			}
			default:
				return super.toString();
		}
	}

	/**
	 * When both arguments are the same snapshot, as after makeReadonly's in-place reuse, only the
	 * read observer is put back, and a non-transparent one is reported through Check.illegalState.
	 * Otherwise the first snapshot is made current again and the second is disposed, in that
	 * order.
	 */
	public static void restoreSnapshot(StateSnapshot snapshot, StateSnapshot previousSnapshot, Invokable invokable) {
		if (snapshot == previousSnapshot) {
			if (snapshot instanceof TransparentSnapshot) {
				((TransparentSnapshot) snapshot).readObserver = invokable;
				return;
			}
			if (snapshot instanceof GlobalTransparentSnapshot) {
				((GlobalTransparentSnapshot) snapshot).readObserver = invokable;
				return;
			}
			Check.illegalState(snapshot, "Non-transparent snapshot was reused: ");
			return;
		}
		previousSnapshot.getClass();
		StateSnapshot.restore(snapshot);
		previousSnapshot.dispose();
	}

	/**
	 * Binds a routine row to eight parameters: 1 and 8 both get the id, 2 the name, then schedule,
	 * next run, last run, enabled as 1 or 0, and update time. bindText takes the value before the
	 * index.
	 */
	public static void writeRecord(SqliteCursor statement, Object queryParam) {
		RoutineSpec row = (RoutineSpec) queryParam;
		statement.getClass();
		row.getClass();
		long long1 = row.id;
		statement.bindLong(1, long1);
		statement.bindText(row.name, 2);
		statement.bindLong(3, row.schedule);
		statement.bindLong(4, row.nextRunAt);
		statement.bindLong(5, row.lastRunAt);
		statement.bindLong(6, row.enabled ? 1L : 0L);
		statement.bindLong(7, row.updatedAt);
		statement.bindLong(8, long1);
	}

	@Override
	public final String getQuery() {
		return "SELECT id, task, started_at, ended_at FROM runs WHERE origin = 'Chat' ORDER BY started_at, id";
	}

	/**
	 * Runs block with observer added to reads. On the owning thread a current transparent snapshot
	 * is patched in place and both observers are restored in finally, even if block throws;
	 * otherwise a child snapshot is entered for the block, then the parent is restored before the
	 * child is disposed.
	 */
	public static Object runInSnapshot(ReadObserver observer, CancellableCallback block) {
		StateSnapshot current = (StateSnapshot) Snapshots.current.get();
		if (current instanceof TransparentSnapshot) {
			TransparentSnapshot snapshot = (TransparentSnapshot) current;
			if (snapshot.threadId == Logger2.currentThreadId()) {
				Invokable storeFunc = snapshot.readObserver;
				Invokable deleteFunc = snapshot.writeObserver;
				try {
					((TransparentSnapshot) current).readObserver = Snapshots.mergeObservers(observer, storeFunc, true);
					((TransparentSnapshot) current).writeObserver = deleteFunc;
					return block.invoke();
				} finally {
					snapshot.readObserver = storeFunc;
					snapshot.writeObserver = deleteFunc;
				}
			}
		}

		StateSnapshot childSnapshot;
		// A null or mutable current snapshot gets a transparent child, pooled if the pool yields
		// one and new otherwise; other snapshot kinds supply their own nested snapshot.
		if (current == null || (current instanceof MutableSnapshot)) {
			TransparentSnapshot cached = (TransparentSnapshot) Snapshots.pool.take();
			if (cached != null) {
				cached.reuse((MutableSnapshot) current, observer, true, false);
				childSnapshot = cached;
			} else {
				childSnapshot = new TransparentSnapshot((MutableSnapshot) current, observer, null, true, false);
			}
		} else {
			childSnapshot = current.takeNested(observer);
		}

		Object result;
		try {
			StateSnapshot parentSnapshot = childSnapshot.enter();
			try {
				result = block.invoke();
			} finally {
				StateSnapshot.restore(parentSnapshot);
			}
		} finally {
			childSnapshot.dispose();
		}
		return result;
	}

}
