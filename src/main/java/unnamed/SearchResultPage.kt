/*
 * Empty subclass that fixes the TypeReference generic argument to ThinkingConfigAdaptive.
 */
package unnamed

class SearchResultPage : TypeReference<ThinkingConfigAdaptive>()
