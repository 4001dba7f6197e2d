/*
 * Tracks how a finishing job failed: a root cause, any further exceptions, and a completing flag.
 * Each lives in a volatile field accessed through Unsafe at offsets resolved once in the static
 * initializer. addException makes the first exception the root cause. It keeps later distinct ones
 * in a holder that grows from null to one Throwable to an ArrayList. sealExceptionList gathers the
 * root cause first, then the held exceptions, into one list, and replaces the holder with a sealed
 * marker.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class Finishing implements CompletionStatus {
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    // Field names are looked up reflectively in the static initializer.
    private volatile Object _exceptionsHolder$volatile;
    public final HandlerList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            isCompletingOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable error) {
            // rethrowUnchecked's unchecked generic cast lets a checked reflection exception escape
            // unchanged without being declared.
            throw rethrowUnchecked(error);
        }
    }

    public Finishing(HandlerList list, Throwable rootCause) {
        this.list = list;
        _isCompleting$volatile = 0;
        _rootCause$volatile = rootCause;
    }

    public final void addException(Throwable exception) {
        Throwable currentRoot = getRootCause();
        // With no root yet, the exception becomes the root and is not put in the holder.
        if (currentRoot == null) {
            UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        // The current root is never added to the holder a second time.
        if (exception != currentRoot) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = exceptionsHolderOffset;
            Object objectVolatile = unsafe.getObjectVolatile(this, offset);
            if (objectVolatile == null) {
                unsafe.putObjectVolatile(this, offset, exception);
                return;
            }
            if (!(objectVolatile instanceof Throwable)) {
                if (objectVolatile instanceof ArrayList) {
                    ((ArrayList) objectVolatile).add(exception);
                    return;
                }
                Check.reportIllegalState(objectVolatile, "State is ");
                return;
            }
            // Example: a holder with E1 becomes [E1, E2] when E2 is added. Adding E1 again leaves
            // it unchanged.
            if (exception != objectVolatile) {
                ArrayList list = new ArrayList<>(4);
                list.add(objectVolatile);
                list.add(exception);
                unsafe.putObjectVolatile(this, offset, list);
            }
        }
    }

    @Override
    public final boolean isActive() {
        // Active means no root cause has been recorded yet. isCancelling returns the exact
        // opposite.
        return getRootCause() == null;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override
    public final HandlerList getList() {
        return list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        // The flag is stored as an int where 1 means true. The constructor starts it at 0.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, isCompletingOffset) == 1;
    }

    public final ArrayList sealExceptionList(Throwable exception) {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = exceptionsHolderOffset;
        Object objectVolatile = unsafe.getObjectVolatile(this, offset);
        ArrayList list;
        if (objectVolatile == null) {
            list = new ArrayList<>(4);
        } else if (objectVolatile instanceof Throwable) {
            list = new ArrayList<>(4);
            list.add(objectVolatile);
        } else if (objectVolatile instanceof ArrayList) {
            list = (ArrayList) objectVolatile;
        } else {
            Check.reportIllegalState(objectVolatile, "State is ");
            return null;
        }
        Throwable currentRoot = getRootCause();
        if (currentRoot != null) {
            // The root cause goes to index 0. So root R, held [E1, E2] and argument X give [R, E1,
            // E2, X].
            list.add(0, currentRoot);
        }
        // A null argument adds nothing, and one equal to the root is skipped so the root is not
        // listed twice.
        if (exception != null && !exception.equals(currentRoot)) {
            list.add(exception);
        }
        unsafe.putObjectVolatile(this, offset, BackIcons.SEALED);
        return list;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset) + ", list=" + list + "]";
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
