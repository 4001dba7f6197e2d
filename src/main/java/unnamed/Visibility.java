/*
 * A named visibility level; PROTECTED is the shared instance named "protected", built with its
 * flag set to true.
 */
package unnamed;

public final class Visibility extends BaseVisibility {
	public static final Visibility PROTECTED = new Visibility("protected", true);

	public Visibility(String str, boolean z) {
		super(str, z);
	}
}
