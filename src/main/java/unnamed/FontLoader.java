/*
 * Resolves fonts through a shared FontCache. getFont maps the requested weight, builds a
 * FontRequest and hands it to loadFont. loadFont checks the cache under the cache's lock, loads
 * outside the lock through a LoaderLambdas that captures this loader and the request, and stores
 * the result only when it is cacheable.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FontLoader implements FontResolver {
    public WeightMapper fontMapper;
    public FontCache fontCache;
    public JsonParseResult fontSource;

    public final LoadedFont loadFont(FontRequest fontRequest) {
        FontCache cache = this.fontCache;
        LoaderLambdas loader = new LoaderLambdas((byte) 26);
        loader.receiver = this;
        loader.source = fontRequest;
        VarHandle.storeStoreFence();
        synchronized ((RunQueryHandler) cache.lock) {
            LoadedFont cached = (LoadedFont) ((BoundedCache) cache.entries).get(fontRequest);
            if (cached != null) {
                // A cached entry that is not cacheable is removed and reloaded instead of
                // returned.
                if (cached.cacheable) {
                    return cached;
                }
                ((BoundedCache) cache.entries).remove(fontRequest);
            }
        }
        LoadedFont loadedFont;
        try {
            CacheLambdas cacheCall = new CacheLambdas((byte) 13);
            cacheCall.cache = cache;
            cacheCall.request = fontRequest;
            VarHandle.storeStoreFence();
            // Loading runs without the lock, so two threads can load the same request at once; the
            // check before the put keeps whichever entry was stored first.
            loadedFont = (LoadedFont) loader.invoke(cacheCall);
        } catch (Exception e) {
            // Any Exception from loading is wrapped; Errors pass through unwrapped.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((RunQueryHandler) cache.lock) {
            // The caller gets its own loaded font whether or not it was stored.
            if (((BoundedCache) cache.entries).get(fontRequest) == null && loadedFont.cacheable) {
                ((BoundedCache) cache.entries).put(fontRequest, loadedFont);
            }
        }
        return loadedFont;
    }
    public final LoadedFont getFont(GenericFontFamilies genericFontFamilies, WeightSpec weight, int i, int i2) {
        WeightMapper weightMapper = this.fontMapper;
        return loadFont(new FontRequest(genericFontFamilies, weightMapper.map(weight), i, i2));
    }
}
