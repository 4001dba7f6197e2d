/*
 * Serializable value record of a run's call count and cost in micro-units, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

@Serializable2
public final class RunCost {
    public static final RunCostCompanion Companion = new RunCostCompanion();

    /** What the backend client decodes a reply into (ApiClient: json.decode(RunCost.serializer(), text)). */
    public static Class<RunCost> serializer() {
        return RunCost.class;
    }
    public String runId;
    public int calls;
    public long costMicros;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunCost)) return false;
        RunCost that = (RunCost) other;
        // runId may be null, as hashCode allows, so it is compared through Objects2.equal rather
        // than runId.equals.
        if (!Objects2.equal(this.runId, that.runId)) return false;
        if (this.calls != that.calls) return false;
        return this.costMicros == that.costMicros;
    }

    @Override
    public final int hashCode() {
        // A null runId contributes 0. The hash uses the same three fields as equals, so equal
        // instances hash alike.
        int result = (runId == null ? 0 : runId.hashCode()) * 31;
        result = HashCombiner.combine(calls, result, 31);
        // Long.hashCode XORs the high and low 32 bits, so a costMicros of 5 adds 5.
        result = Long.hashCode(costMicros) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "RunCost(runId=" + runId + ", calls=" + calls + ", costMicros=" + costMicros + ")";
    }
}
