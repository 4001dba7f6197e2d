/*
 * Subclasses TypeReference with NoResult as its type argument, capturing that type.
 */
package unnamed

class NoResultList : TypeReference<NoResult>()
