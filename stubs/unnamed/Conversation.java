// The UI toolkit's two-argument suspend block role (a receiver and a continuation), as kotlin's Function2.
package unnamed;

public interface Conversation extends BinaryOperation, LambdaFunction {
}
