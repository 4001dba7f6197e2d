/*
 * Fixes the TypeReference type argument to UrlImageSource values.
 */
package unnamed

class UrlImageSourceAdapter : TypeReference<UrlImageSource>()
