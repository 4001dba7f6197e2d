/*
 * Holds seven summary statistics, and both equals and hashCode cover all seven fields.
 */
package unnamed;

public final class StatsSnapshot {
    public long count;
    public long max;
    public long min;
    public long p50;
    public long p90;
    public long p99;
    public long sum;
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StatsSnapshot)) {
            return false;
        }
        // Fields are compared through PackedLongs.equal and the method stops at the first
        // mismatch; the order count, p50, max, p90, min, p99, sum only affects how soon a mismatch
        // is found.
        if(!PackedLongs.equal(this.count, ((StatsSnapshot)other).count)) {
            return false;
        }
        if(!PackedLongs.equal(this.p50, ((StatsSnapshot)other).p50)) {
            return false;
        }
        if(!PackedLongs.equal(this.max, ((StatsSnapshot)other).max)) {
            return false;
        }
        if(!PackedLongs.equal(this.p90, ((StatsSnapshot)other).p90)) {
            return false;
        }
        if(!PackedLongs.equal(this.min, ((StatsSnapshot)other).min)) {
            return false;
        }
        if(!PackedLongs.equal(this.p99, ((StatsSnapshot)other).p99)) {
            return false;
        }
        return PackedLongs.equal(this.sum, ((StatsSnapshot)other).sum);
    }
    @Override
    public final int hashCode() {
        // Starts from count's hash times 31, then folds in p50, max, p90, min and p99 in that
        // order through ErrorMessageFormatter.mix with multiplier 31, and adds sum's hash last.
        return Long.hashCode(this.sum) + ErrorMessageFormatter.mix(ErrorMessageFormatter.mix(ErrorMessageFormatter.mix(ErrorMessageFormatter.mix(ErrorMessageFormatter.mix(Long.hashCode(this.count) * 0x1F, 0x1F, this.p50), 0x1F, this.max), 0x1F, this.p90), 0x1F, this.min), 0x1F, this.p99);
    }
}
