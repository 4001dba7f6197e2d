// Stands in for kotlin-reflect's SourceElement (internal): where a descriptor comes from.
package unnamed;

public interface ClassSource {
}
