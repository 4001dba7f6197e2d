/*
 * Empty subclass that fixes the TypeReference generic argument to ContentBlockItem.
 */
package unnamed

class ContentBlockPage : TypeReference<ContentBlockItem>()
