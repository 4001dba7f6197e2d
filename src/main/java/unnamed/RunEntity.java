/*
 * Immutable record of one run, with value equality, hashing and a string form over all eleven
 * fields. A secondary constructor fills the outcome, cost and superseded values from a bit mask,
 * so callers can omit optional values without spelling out nulls.
 */
package unnamed;

public final class RunEntity {

    /**
     * Required and non-null, as enforced in the main constructor.
     */
    public final String id;

    public final Long routineId;

    public final String task;

    public final String origin;

    /**
     * Compared as a primitive, so it is never null, unlike endedAt.
     */
    public final long startedAt;

    public final Long endedAt;

    public final String outcome;

    public final String summary;

    public final Long costMicros;

    public final Long chatId;

    /**
     * The mask constructor always sets this to false.
     */
    public final boolean superseded;

    /** Bits of {@code mask} select which optional values are left null. */
    public RunEntity(String id, Long routineId, String task, String origin, long startedAt, Long endedAt, String summary, Long chatId, int mask) {
        // Bit 0x20 nulls endedAt, 0x40 nulls outcome (which otherwise becomes "Skipped"), 0x80
        // nulls summary and 0x200 nulls chatId. costMicros is always null. For example, mask 0x60
        // gives null endedAt and null outcome while keeping summary and chatId.
        this(id, routineId, task, origin, startedAt, (mask & 0x20) != 0 ? null : endedAt, (mask & 0x40) != 0 ? null : "Skipped", (mask & 0x80) != 0 ? null : summary, null, (mask & 0x200) != 0 ? null : chatId, false);
    }

    public RunEntity(String id, Long routineId, String task, String origin, long startedAt, Long endedAt,
                     String outcome, String summary, Long costMicros, Long chatId, boolean superseded) {
        // Calling getClass throws NullPointerException, so id, task and origin must be non-null;
        // the other reference fields may be null.
        id.getClass();
        task.getClass();
        origin.getClass();

        this.id = id;
        this.routineId = routineId;
        this.task = task;
        this.origin = origin;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.outcome = outcome;
        this.summary = summary;
        this.costMicros = costMicros;
        this.chatId = chatId;
        this.superseded = superseded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RunEntity)) return false;
        RunEntity other = (RunEntity) o;
        // Compares every field, so two runs differ if any field differs, including superseded.
        return Equality.areEqual(this.id, other.id)
                && Equality.areEqual(this.routineId, other.routineId)
                && Equality.areEqual(this.task, other.task)
                && Equality.areEqual(this.origin, other.origin)
                && this.startedAt == other.startedAt
                && Equality.areEqual(this.endedAt, other.endedAt)
                && Equality.areEqual(this.outcome, other.outcome)
                && Equality.areEqual(this.summary, other.summary)
                && Equality.areEqual(this.costMicros, other.costMicros)
                && Equality.areEqual(this.chatId, other.chatId)
                && this.superseded == other.superseded;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null optional
        // contributes 0; equal objects therefore hash equally, consistent with equals.
        int hash = this.id.hashCode() * 31;
        Long routineId = this.routineId;
        hash = (hash + (routineId == null ? 0 : routineId.hashCode())) * 31;
        hash = HashingUtils.mixString(this.task, hash, 31);
        hash = HashingUtils.mixLong(HashingUtils.mixString(this.origin, hash, 31), 31, this.startedAt);
        Long endedAt = this.endedAt;
        hash = (hash + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        String outcome = this.outcome;
        hash = (hash + (outcome == null ? 0 : outcome.hashCode())) * 31;
        String summary = this.summary;
        hash = (hash + (summary == null ? 0 : summary.hashCode())) * 31;
        Long costMicros = this.costMicros;
        hash = (hash + (costMicros == null ? 0 : costMicros.hashCode())) * 31;
        Long chatId = this.chatId;
        // The superseded hash is added last without a further multiply.
        return Boolean.hashCode(this.superseded) + ((hash + (chatId != null ? chatId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunEntity(id=");
        sb.append(this.id);
        sb.append(", routineId=");
        sb.append(this.routineId);
        sb.append(", task=");
        // Appends task, the origin label, origin and the startedAt label in one call to keep the
        // field order of the output.
        AttributeTypes.appendAll(sb, this.task, ", origin=", this.origin, ", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        AttributeTypes.appendAll(sb, ", outcome=", this.outcome, ", summary=", this.summary);
        sb.append(", costMicros=");
        sb.append(this.costMicros);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", superseded=");
        sb.append(this.superseded);
        sb.append(")");
        return sb.toString();
    }
}
