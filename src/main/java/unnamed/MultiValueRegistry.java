/*
 * Maps string keys to lists of values held in two hash maps: register appends callbacks under a
 * non-blank key in secondary, created lazily, and getFirst hands out primary's values one at a
 * time. toMap merges both into a read-only view, copying primary entries as they are and replacing
 * each secondary callback by its current value, checked through accepts.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiValueRegistry implements MultiValueLookup {
    public Invokable evaluator;
    public KeyedMap primary;
    public KeyedMap secondary;

    @Override // unnamed.MultiValueLookup
    public final Registration register(String str, CancellableCallback cancellableCallback) {
        // The body runs at most once, returning at the first non-whitespace character; an empty or
        // all-whitespace key reaches Check.fail.
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!CharUtils.isWhitespace(str.charAt(i))) {
                KeyedMap keyedMap = this.secondary;
                if (keyedMap == null) {
                    long[] emptyGroup = HashTables.EMPTY_GROUP;
                    keyedMap = new KeyedMap();
                    this.secondary = keyedMap;
                }
                // The same callback registered twice under one key is appended twice.
                Object existing = keyedMap.get(str);
                if (existing == null) {
                    existing = new ArrayList();
                    keyedMap.put(str, existing);
                }
                ((List) existing).add(cancellableCallback);
                Registration registration = new Registration((byte) 3);
                registration.map = keyedMap;
                registration.key = str;
                registration.callback = cancellableCallback;
                VarHandle.storeStoreFence();
                return registration;
            }
        }
        Check.fail("Registered key is empty or blank");
        return null;
    }

    @Override // unnamed.MultiValueLookup
    public final Object getFirst(String str) {
        List list;
        KeyedMap keyedMap = this.primary;
        if (keyedMap != null) {
            // The key is removed first, so a one-value or empty list leaves it absent; an empty
            // list returns null.
            list = (List) keyedMap.remove(str);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && keyedMap != null) {
                // Stores the remaining values back under the same key.
                List subList = list.subList(1, list.size());
                // A negative result holds the slot as its bitwise complement, undone by XOR with
                // -1: -4 becomes 3.
                int g = keyedMap.findInsertIndex(str);
                if (g < 0) {
                    g ^= -1;
                }
                Object[] objArr = keyedMap.values;
                Object obj = objArr[g];
                keyedMap.keys[g] = str;
                objArr[g] = subList;
                List previous = (List) obj;
            }
            // Example: [x, y, z] returns x and leaves [y, z], a view over the removed list.
            return list.get(0);
        }
        return null;
    }

    @Override // unnamed.MultiValueLookup
    public final boolean accepts(Object obj) {
        // The evaluator must return a non-null Boolean, or the cast or unboxing fails.
        return ((Boolean) this.evaluator.invoke(obj)).booleanValue();
    }

    @Override // unnamed.MultiValueLookup
    public final Map toMap() {
        int i;
        KeyedMap keyedMap = this.primary;
        int i2 = 0;
        if (keyedMap == null) {
            if (this.secondary == null) {
                return NoEntries.INSTANCE;
            }
            i = 0;
        } else {
            i = keyedMap.size;
        }
        KeyedMap keyedMap2 = this.secondary;
        if (keyedMap2 != null) {
            i2 = keyedMap2.size;
        }
        // Capacity is the sum of both sizes; primary entries skip the accepts check.
        KeyedMap keyedMap3 = new KeyedMap(i + i2);
        if (keyedMap != null) {
            keyedMap3.putAll(keyedMap);
        }
        KeyedMap keyedMap4 = this.secondary;
        if (keyedMap4 != null) {
            Object[] objArr = keyedMap4.keys;
            Object[] objArr2 = keyedMap4.values;
            long[] jArr = keyedMap4.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i3 = 0;
                // Scans the table's control bytes; a full slot has its high bit clear.
                while (true) {
                    long j = jArr[i3];
                    // A group is skipped only when each of its eight control bytes has its high
                    // bit set and its lowest bit clear; eight 0x80 bytes make the expression equal
                    // the mask.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // This is 8 for every group but the last; at i3 == length, ~0 >>> 31 is 1,
                        // so the last group scans 7 slots and the loop then stops.
                        int i6 = 8 - ((~(i3 - length)) >>> 31);
                        for (int i7 = 0; i7 < i6; i7++) {
                            if ((255 & j) < 128) {
                                // The slot index is the group times eight plus the position: group
                                // 2, byte 3 gives slot 19.
                                int i8 = (i3 << 3) + i7;
                                Object obj = objArr[i8];
                                List list = (List) objArr2[i8];
                                String str = (String) obj;
                                // A lone null value drops the key, while nulls inside longer lists
                                // stay as elements.
                                if (list.size() == 1) {
                                    Object a = ((CancellableCallback) list.get(0)).value();
                                    if (a != null) {
                                        if (accepts(a)) {
                                            keyedMap3.put(str, CaptureHeaders.listOf(a));
                                        } else {
                                            // If Check.reject returns, toMap returns null instead
                                            // of a partial map.
                                            Check.reject(TaskRunner.describe(a));
                                            return null;
                                        }
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i5 = 0; i5 < size; i5++) {
                                        Object a2 = ((CancellableCallback) list.get(i5)).value();
                                        if (a2 != null && !accepts(a2)) {
                                            Check.reject(TaskRunner.describe(a2));
                                            return null;
                                        }
                                        arrayList.add(a2);
                                    }
                                    keyedMap3.put(str, arrayList);
                                }
                            }
                            j >>= 8;
                        }
                        if (i6 != 8) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    }
                    i3++;
                }
            }
        }
        // The fence orders the view's map store before the view is returned.
        MapView mapView = new MapView();
        mapView.map = keyedMap3.snapshot();
        VarHandle.storeStoreFence();
        return mapView;
    }
}
