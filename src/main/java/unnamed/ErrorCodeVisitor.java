package unnamed;

/** Reads an error body's error.details.error_code: its text when it is a string, else nothing. */
public final class ErrorCodeVisitor implements JsonVisitor<String> {
    @Override
    public String visitString(String value) {
        return value;
    }
}
