/*
 * Immutable record of one run step, holding a run id, step number, time, text and success flag.
 * Equality and hashing cover all five fields.
 */
package unnamed;

public final class RunStepEntity {
    public final String runId;
    public final int stepNumber;
    public final boolean succeeded;
    public final long timestamp;
    public final String text;

    public RunStepEntity(String runId, int stepNumber, long timestamp, String text, boolean succeeded) {
        // Both strings must be non-null; getClass() throws NullPointerException otherwise, and
        // equals and hashCode rely on that.
        runId.getClass();
        text.getClass();
        this.runId = runId;
        this.stepNumber = stepNumber;
        this.timestamp = timestamp;
        this.text = text;
        this.succeeded = succeeded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RunStepEntity) && r62.l(this.runId, ((RunStepEntity) obj).runId) && this.stepNumber == ((RunStepEntity) obj).stepNumber && this.timestamp == ((RunStepEntity) obj).timestamp && r62.l(this.text, ((RunStepEntity) obj).text) && this.succeeded == ((RunStepEntity) obj).succeeded;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.runId.hashCode() * 31;
        // Chains stepNumber, timestamp and text onto the runId hash through helpers with
        // multiplier 31, then adds the boolean's hash without a further multiply.
        int mixed = HashMix.mixLong(AttributeTypes.mix(this.stepNumber, hashCode, 31), 31, this.timestamp);
        int withText = HashMix.mixString(this.text, mixed, 31);
        return Boolean.hashCode(this.succeeded) + withText;
    }

    @Override
    public final String toString() {
        return "RunStepEntity(runId=" + this.runId + ", n=" + this.stepNumber + ", at=" + this.timestamp + ", text=" + this.text + ", ok=" + this.succeeded + ")";
    }
}
