/*
 * Abstract text error that keeps its message in its own final field. getMessage is final and
 * returns that field, so subclasses cannot change the reported message.
 */
package unnamed;

public abstract class TextException extends TextBaseException {
    public final String message;

    public TextException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
