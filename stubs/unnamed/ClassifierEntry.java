// Stands in for kotlin-reflect's ClassDescriptor as a class-descriptor factory's answer (internal).
package unnamed;

public interface ClassifierEntry {
}
