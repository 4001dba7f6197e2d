/*
 * Fixes the TypeReference type argument to a list of ContentBlock values.
 */
package unnamed

class ContentListAdapter : TypeReference<List<ContentBlock>>()
