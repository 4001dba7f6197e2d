/*
 * Immutable pair of two values, either of which may be null. It compares equal to any ValuePair
 * whose components match under Objects2.equal, and its hash is built from both components.
 */
package unnamed;

public final class NullSafePair implements ValuePair {
    public final Object first;
    public final Object second;

    public NullSafePair(Object fst, Object snd) {
        this.first = fst;
        this.second = snd;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality works across implementations: another ValuePair type with matching getFirst and
        // getSecond counts as equal.
        if (other instanceof ValuePair) {
            if (Objects2.equal(this.first, ((ValuePair) other).getFirst())) {
                if (Objects2.equal(this.second, ((ValuePair) other).getSecond())) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        Object value = this.first;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        // A null component hashes as 0, so the result is 31 * hash(first) + hash(second), and a
        // pair of two nulls hashes to 0.
        int result = firstHash * 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return result + secondHash;
    }
}
