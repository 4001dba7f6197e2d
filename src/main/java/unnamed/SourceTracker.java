/*
 * Builds a trace of source locations as a list of entries and passes them as strings to consume on
 * finish. matches searches a SourceInfo tree depth first for a child key or an offset inside a
 * range, appending one frame per level on the way back up, innermost first; addString adds plain
 * strings to the same list, and the other listener callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SourceTracker implements SourceListener {
    public final ArrayList entries;

    public SourceTracker() {
        this((byte) 0);
    }

    /**
     * The byte argument is ignored; both constructors just create the empty list.
     */
    public SourceTracker(byte b) {
        this.entries = new ArrayList();
    }

    public abstract int sourceIndex(SourceKey sourceKey);

    public abstract SourceInfo sourceInfo(SourceKey sourceKey);

    public abstract void consume(String[] strArr);

    // Records an entry for every level on the path to the child that matches obj.
    public final boolean matches(int i, SourceInfo sourceInfo, Object obj) {
        boolean z;
        // With children, only the first match counts; a child that is neither a key nor a nested
        // info ends the search with false.
        ArrayList children = sourceInfo.children();
        if (children != null) {
            int size = children.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object obj2 = children.get(i2);
                if (obj2 instanceof SourceKey) {
                    if (obj2.equals(obj)) {
                        addEntry(sourceInfo.key(), sourceInfo, obj2);
                        return true;
                    }
                } else if (obj2 instanceof SourceInfo) {
                    if (matches(i, (SourceInfo) obj2, obj)) {
                        addEntry(sourceInfo.key(), sourceInfo, obj2);
                        return true;
                    }
                } else {
                    Check.unexpected(obj2, "Unexpected child source info ");
                    return false;
                }
            }
            return false;
        }
        // A leaf without a range matches any obj and is recorded with the caller's index i instead
        // of its own key.
        if (!sourceInfo.isRanged()) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int c = sourceInfo.start();
        int b = sourceInfo.end();
        if (!(obj instanceof Integer)) {
            return false;
        }
        Integer num = (Integer) obj;
        // Ranges are half open, except that an empty one matches its own start: start 3, end 5
        // matches 3 and 4 but not 5; start 7, end 7 matches 7.
        if ((c <= num.intValue() && num.intValue() < b) || (c == b && c == num.intValue())) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            addEntry(sourceInfo.key(), sourceInfo, null);
        }
        return z;
    }

    @Override // unnamed.SourceListener
    public final void bind(SourceContext sourceContext, Scope scope) {
    }

    @Override // unnamed.SourceListener
    public final void onEvent(SourceEvent sourceEvent) {
    }

    @Override // unnamed.SourceListener
    public final SourceHandle lookup(SourceContext sourceContext) {
        return null;
    }

    @Override // unnamed.SourceListener
    public final void addString(Object obj) {
        if (obj instanceof String) {
            this.entries.add((String) obj);
        }
    }

    public final void addIfMatch(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        // Only the marker object triggers an entry; the fourth argument is not used.
        if (!Objects2.equal(obj, SourceMarkers.TARGET)) {
            return;
        }
        addEntry(i, sourceInfo, null);
    }

    public final SourceInfo resolve(Object obj) {
        if (obj instanceof SourceKey) {
            return sourceInfo((SourceKey) obj);
        }
        if (obj instanceof SourceInfo) {
            return (SourceInfo) obj;
        }
        Check.unexpected(obj, "Unexpected child source info ");
        return null;
    }

    @Override // unnamed.SourceListener
    public final void finish() {
        // Each entry is turned into text with String.valueOf, so frames appear in their toString
        // form.
        ArrayList arrayList = this.entries;
        String[] strArr = new String[arrayList.size()];
        for (int i = 0; i < strArr.length; i++) {
            strArr[i] = String.valueOf(arrayList.get(i));
        }
        consume(strArr);
    }

    public final void addEntry(int i, SourceInfo sourceInfo, Object obj) {
        // Only the index reaches the frame; sourceInfo and obj are not stored.
        ComposeStackTraceFrame composeStackTraceFrame = new ComposeStackTraceFrame(i, null, null);
        this.entries.add(composeStackTraceFrame);
    }
}
