// Stands in for kotlin-reflect's ClassId as a class-descriptor factory's key (internal): the class asked for.
package unnamed;

public interface EntryKey {
}
