// An item that TypedList holds (an unidentified library type of the first commit); converter restores a saved one
// (an item is kept as it is; anything else restores to nothing).
package unnamed;

public class Item {
    public static final StateSaver converter = new StateSaver(null, new Invokable() {
        @Override
        public Object invoke(Object saved) {
            return saved instanceof Item ? saved : null;
        }
    });
}
