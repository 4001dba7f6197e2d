package unnamed;

/** Reads an error body's request_id: its text when it is a string, else nothing. */
public final class RequestIdVisitor implements JsonVisitor<String> {
    @Override
    public String visitString(String value) {
        return value;
    }
}
