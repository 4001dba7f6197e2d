package unnamed

/** An item of ItemResolver's name lookup: its [id] and its [name]. */
class CatalogItem(@JvmField val id: String, @JvmField val name: String)

/** What ItemResolver.resolve found: one item, several, or none. */
sealed class ItemMatch

class SingleMatch : ItemMatch() {
    lateinit var item: CatalogItem
}

class MultipleMatches : ItemMatch() {
    lateinit var items: List<CatalogItem>
}

object NoMatch : ItemMatch()

/** The comparisons that lists are sorted by; kind 9 orders catalog items by name, ignoring case. */
class Comparators(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = String.CASE_INSENSITIVE_ORDER.compare((a as CatalogItem).name, (b as CatalogItem).name)
}
