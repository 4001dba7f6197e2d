// Stands in for the UI toolkit's font loading (the font family resolver's internals): a font request, the loaded font
// (an Android Typeface), the weight mapper, the resolver's cache (an LRU map guarded by a synchronized object) and the
// lambdas that load a request and store a loaded font. A generic family loads the platform typeface of its name.
package unnamed

import android.graphics.Typeface

/** A font weight, 1..1000 (400 normal, 700 bold). */
data class WeightSpec(@JvmField val weight: Int)

/** Maps a requested weight to the one loaded: [adjustment] added (bold text), kept within 1..1000. */
open class WeightMapper(@JvmField val adjustment: Int = 0) {
    fun map(weight: WeightSpec): WeightSpec = if (adjustment == 0) weight else WeightSpec((weight.weight + adjustment).coerceIn(1, 1000))
}

/** What to load: a family at a weight, a style (1 italic) and a synthesis mode. */
data class FontRequest(@JvmField val family: GenericFontFamilies?, @JvmField val weight: WeightSpec, @JvmField val style: Int, @JvmField val synthesis: Int)

/** A loaded font, and whether it may stay in the cache. */
class LoadedFont(typeface: Typeface, @JvmField val cacheable: Boolean) : ResolvedTypeface(typeface)

/** A map of at most [maxSize] entries that drops the least recently used. */
class BoundedCache(private val maxSize: Int = 16) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}

/** A resolver's cache: its [entries] (a BoundedCache) guarded by [lock] (a synchronized object). */
class FontCache {
    @JvmField val lock: Any = RunQueryHandler(null as ScopeOwner?)
    @JvmField val entries: Any = BoundedCache()
}

/** Stores a font loaded for [request] in [cache] (kind 13), unless one is there. */
class CacheLambdas(@JvmField val kind: Byte) : Invokable {
    @JvmField var cache: FontCache? = null
    @JvmField var request: FontRequest? = null

    override fun invoke(value: Any?): Any? {
        val cache = cache!!
        synchronized(cache.lock) {
            val entries = cache.entries as BoundedCache
            if (entries[request] == null && (value as LoadedFont).cacheable) entries[request] = value
        }
        return Unit
    }
}

/** Loads [source] for [receiver] (kind 26): the platform typeface of its family, bold from weight 600, italic for style 1. */
class LoaderLambdas(@JvmField val kind: Byte) : Invokable {
    @JvmField var receiver: Any? = null
    @JvmField var source: FontRequest? = null

    override fun invoke(value: Any?): Any? {
        val request = source!!
        val name = (request.family as? LabeledValue)?.name
        val bold = request.weight.weight >= 600
        val italic = request.style == 1
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return LoadedFont(Typeface.create(name, style), true)
    }
}
