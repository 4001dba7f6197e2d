// A function of one argument under another name of the first commit; its members are Invokable's.
package unnamed;

public interface CoroutineInterface extends Invokable {
}
