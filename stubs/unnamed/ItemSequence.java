// Stands in for kotlin's Sequence under the name its Java callers use: it is one.
package unnamed;

public interface ItemSequence extends kotlin.sequences.Sequence {
}
