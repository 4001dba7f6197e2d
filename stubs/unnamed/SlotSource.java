// The owner of a slot (an obfuscated library type of the first commit); no member is called.
package unnamed;

public interface SlotSource {
}
