package unnamed;

/** Reads an error body's error.message: its text when it is a string, else nothing. */
public final class MessageTextVisitor implements JsonVisitor<String> {
    @Override
    public String visitString(String value) {
        return value;
    }
}
