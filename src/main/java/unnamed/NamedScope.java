/*
 * A scope node that adds a list of children and a label to the name and parent kept by its base.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedScope extends ScopeBase {

	public final ArrayList children;

	public final String label;

	public NamedScope(String name, NamedScope parent, ArrayList children, String label) {
		super(name, parent);
		this.children = children;
		this.label = label;
	}

}
