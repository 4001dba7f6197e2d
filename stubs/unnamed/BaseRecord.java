// Base class of the first commit's versioned records (an unidentified library type of the first commit); no member is called.
package unnamed;

public abstract class BaseRecord {
}
