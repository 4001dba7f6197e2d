/*
 * Buffers composition operations in order with their integer and object arguments kept in parallel
 * arrays, then runs them all and resets. append reserves room for each operation's argument
 * counts, execute walks the operations while advancing running offsets into those arrays, and
 * clear is always called at the end of execute. An operation's arguments are found only through
 * the offset sums of the operations before it, so the append order must be kept.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class OpBuffer extends OpBufferBase {
    public Operation[] items = new Operation[16];
    public int count;
    public int[] ints = new int[16];
    /**
     * Total integer arguments reserved by appended operations; it indexes the end of the used part
     * of ints.
     */
    public int weight;
    public Object[] objects = new Object[16];
    /**
     * Total object slots reserved; clear nulls exactly this many entries in objects.
     */
    public int slotCount;

    public OpBuffer() {
        super(0);
    }

    public final void clear() {
        count = 0;
        weight = 0;
        // Only the object slots are nulled so buffered references can be collected; items and ints
        // are left as is and are overwritten by later appends.
        Arrays.fill(objects, 0, slotCount, null);
        slotCount = 0;
    }

    public final void execute(NodeApplierCallbacks nodeApplierCallbacks, RememberManager rememberManager, RememberObserverHolder rememberObserverHolder, ErrorContext errorContext) {
        if (count != 0) {
            OperationArgs operationArgs = new OperationArgs();
            operationArgs.buffer = this;
            VarHandle.storeStoreFence();
            while (true) {
                Operation[] original = ((OpBuffer) operationArgs.buffer).items;
                int currentIndex = operationArgs.index;
                Operation current = original[currentIndex];
                // The trace is taken before the operation runs, so it can describe the failing
                // operation if execute throws.
                OperationTrace errorContextTracker = current.trace(operationArgs);
                try {
                    current.execute(operationArgs, nodeApplierCallbacks, rememberManager, rememberObserverHolder, errorContext);
                } catch (Throwable th) {
                    if (errorContext != null) {
                        TraceLambda traceLambda = new TraceLambda((byte) 15);
                        traceLambda.first = errorContextTracker;
                        traceLambda.second = rememberManager;
                        traceLambda.third = errorContext;
                        VarHandle.storeStoreFence();
                        // The trace is attached only when an error context exists; the original
                        // throwable is rethrown either way.
                        Providers.attachTrace(th, traceLambda);
                    }
                    throw th;
                }
                int currentIndex2 = operationArgs.index;
                OpBuffer operationBuffer = (OpBuffer) operationArgs.buffer;
                int opCount = operationBuffer.count;
                // Stops when the operation leaves the index at or past the current count.
                if (currentIndex2 >= opCount) {
                    break;
                }
                Operation[] original2 = operationBuffer.items;
                // Advances the running offsets past this operation's arguments. Example:
                // operations with 2 and 1 ints put the third operation's ints at offset 3.
                operationArgs.intOffset += original2[currentIndex2].intCount;
                operationArgs.objectOffset += original2[currentIndex2].objectCount;
                int i = currentIndex2 + 1;
                operationArgs.index = i;
                if (i >= opCount) {
                    break;
                }
            }
        }
        // The buffer is reset after a full run and also when it was already empty. An exception
        // skips this call and leaves the buffer unchanged.
        clear();
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final void append(Operation operation) {
        int i = count;
        Operation[] operationList = items;
        int length = operationList.length;
        int i2 = 1024;

        if (i == length) {
            // Growth adds the current length up to a cap of 1024: 16 becomes 32, while 2048
            // becomes 3072.
            if (i <= 1024) {
                i2 = i;
            }
            Operation[] grownOperations = new Operation[i2 + i];
            System.arraycopy(operationList, 0, grownOperations, 0, i);
            items = grownOperations;
        }

        int intCount = operation.intCount;
        int weightNeeded = weight + intCount;
        int i4 = operation.objectCount;
        int[] intList = ints;
        int length2 = intList.length;

        if (weightNeeded > length2) {
            int i5 = length2 <= 1024 ? length2 : 1024;
            // Takes the larger of the doubled-or-capped size and the exact need, so a single large
            // operation always fits, e.g. 16 ints plus 40 needed gives 56 rather than 32.
            int[] grownInts = new int[length2 + i5 >= weightNeeded ? length2 + i5 : weightNeeded];
            SetFactory.copyRange(0, 0, length2, intList, grownInts);
            ints = grownInts;
        }

        int i6 = slotCount;
        int slotsNeeded = i6 + i4;
        Object[] objectList = objects;
        int length3 = objectList.length;
        int i7 = 1024;

        if (slotsNeeded > length3) {
            if (length3 <= 1024) {
                i7 = length3;
            }
            // Same rule as for ints: grow by min(length, 1024), or to exactly slotsNeeded if that
            // is larger.
            Object[] grownObjects = new Object[length3 + i7 >= slotsNeeded ? length3 + i7 : slotsNeeded];
            System.arraycopy(objectList, 0, grownObjects, 0, length3);
            objects = grownObjects;
        }

        // The counters move only after every array is large enough, so a failed allocation leaves
        // the buffer consistent.
        items[count++] = operation;
        weight += operation.intCount;
        slotCount += i4;
    }
}
