// Stands in for okio's Source under the name its callers use: an okio.Source.
package unnamed;

public interface ByteSource extends okio.Source {
}
