// An item that TypedList holds (an unidentified library type of the first commit); no member is called.
package unnamed;

public class Item {
}
