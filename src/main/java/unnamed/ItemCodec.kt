/*
 * Fixes TypeReference's type argument to Item in a named, reusable subclass.
 */
package unnamed

class ItemCodec : TypeReference<Item>()
