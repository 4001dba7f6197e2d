/*
 * Subclasses TypeReference with ResultEntry as its type argument, capturing that type.
 */
package unnamed

class ResultEntryList : TypeReference<ResultEntry>()
