package unnamed;

/** The multimap that MultiMapBuilder builds: headers or query parameters. */
public class FrozenMultiMap extends QueryMap {
}
