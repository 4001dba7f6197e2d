package unnamed;

/**
 * Plain mutable holder; each field stays null until a caller assigns it.
 */
public final class StateHolder {
    public RequestContext primary;
    public TypedHolder secondary;
    public TypedHolder tertiary;
}
