/*
 * Abstract base for transitions, exposing a default mode constant of zero.
 */
package unnamed;

public abstract class BaseTransition extends ContextElementHolder {

    public static final int DEFAULT_MODE = 0;


    public BaseTransition() {}
}
