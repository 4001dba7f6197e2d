package unnamed;

/** Reads an error body's error.type: its text when it is a string, else nothing. */
public final class ErrorTypeVisitor implements JsonVisitor<String> {
    @Override
    public String visitString(String value) {
        return value;
    }
}
