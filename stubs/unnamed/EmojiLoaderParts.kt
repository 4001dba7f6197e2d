// Stands in for the emoji library's metadata loading (androidx emoji2) as ResultHandler, its loader callback, uses it:
// the loader's state (LoaderState), its owner (LoaderOwner: span factory, glyph checker, load results), the loaded
// metadata (MetadataSet: the emoji sequences a font has, and those excluded from replacement), the span factory and the
// glyph checker. There is no emoji font here: a MetadataSet holds the sequences it is given.
package unnamed

/** The emoji sequences of the loaded metadata, and those marked as excluded (drawn by the system, not replaced). */
class MetadataSet(sequences: Collection<String>) {
    private val sequences: Set<String> = sequences.toSet()
    private val excluded = LinkedHashSet<String>()

    fun contains(sequence: String): Boolean = sequence in sequences

    /** Marks [sequence] as excluded; false when the metadata doesn't hold it. */
    fun exclude(sequence: String): Boolean = contains(sequence) && excluded.add(sequence).let { true }

    fun isExcluded(sequence: String): Boolean = sequence in excluded
}

/** Makes the span that replaces an emoji (no renderer here: nothing is drawn). */
class SpanConfig

/** Whether the system font already draws an emoji sequence (with no font to ask, it draws none). */
class GlyphChecker {
    fun hasGlyph(sequence: CharSequence): Boolean = false
}

/** What a metadata load reports to: the emoji settings' span factory and glyph checker, and the load's outcome. */
open class LoaderOwner {
    @JvmField var config: SpanConfig = SpanConfig()
    @JvmField var checker: GlyphChecker = GlyphChecker()
    @JvmField @Volatile var failure: Throwable? = null
    @JvmField @Volatile var loaded = false

    open fun onLoadFailed(th: Throwable) {
        failure = th
    }

    open fun onLoaded() {
        loaded = true
    }
}

/** One metadata load: its [owner], the [metadata] once loaded, and the emoji [processor] built from it. */
class LoaderState(@JvmField val owner: LoaderOwner) {
    @JvmField var metadata: MetadataSet? = null
    @JvmField @Volatile var processor: AgentController? = null
}
