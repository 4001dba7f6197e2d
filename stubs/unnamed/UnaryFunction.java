// The UI toolkit's one-argument function role (a value mapper, or a suspend block taking only its continuation).
package unnamed;

public interface UnaryFunction extends Invokable {
}
