package unnamed;

/** A request's query parameters: names mapped to their values (see ResponseHeaders). */
public class QueryMap extends ResponseHeaders {
}
