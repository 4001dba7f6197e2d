/*
 * Subclassing TypeReference records ParsedResult as a generic argument that stays readable at
 * runtime.
 */
package unnamed

class ParsedResultTypeRef : TypeReference<ParsedResult>()
