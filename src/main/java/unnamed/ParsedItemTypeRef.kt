/*
 * Subclassing TypeReference records ParsedItem as a generic argument that stays readable at
 * runtime.
 */
package unnamed

class ParsedItemTypeRef : TypeReference<ParsedItem>()
