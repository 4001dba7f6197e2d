/*
 * Subclassing TypeReference records String as a generic argument that stays readable at runtime.
 */
package unnamed

class StringTypeRef : TypeReference<String>()
