// A revision handed to a ChangeListener (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface Revision {
}
