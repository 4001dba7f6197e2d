/*
 * Immutable value for one stack frame: a group key, optional source info and an optional offset,
 * compared, hashed and printed over all three fields.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;

    public final SourceInfo sourceInfo;

    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; any other type is unequal; otherwise the key, source
        // info and offset must all match.
        if (this == other) return true;
        if (!(other instanceof ComposeStackTraceFrame)) return false;

        ComposeStackTraceFrame that = (ComposeStackTraceFrame) other;
        if (this.groupKey != that.groupKey) return false;
        if (!Equality.areEqual(this.sourceInfo, that.sourceInfo)) return false;
        if (!Equality.areEqual(this.groupOffset, that.groupOffset)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.groupKey);
        SourceInfo info = this.sourceInfo;
        // Uses the usual 31 multiplier, and a null field adds 0, so key 5 with both fields null
        // gives 31 * (31 * 5) = 4805.
        result = 31 * result + (info == null ? 0 : info.hashCode());
        Integer io = this.groupOffset;
        result = 31 * result + (io != null ? io.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", " + "sourceInfo=" + this.sourceInfo + ", " + "groupOffset=" + this.groupOffset + ")";
    }
}
