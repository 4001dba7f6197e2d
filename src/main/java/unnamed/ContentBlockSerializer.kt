/*
 * Fixes the TypeReference type argument to the nullable ContentBlock.
 */
package unnamed

internal class ContentBlockSerializer : TypeReference<ContentBlock?>()
