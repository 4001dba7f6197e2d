/*
 * Subclassing TypeReference records ParsedRecord as a generic argument that stays readable at
 * runtime.
 */
package unnamed

class ParsedRecordTypeRef : TypeReference<ParsedRecord>()
