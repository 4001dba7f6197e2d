/*
 * Jackson type token for reading a list of ContentItem values with the element type kept.
 */
package unnamed

class ContentListTypeReference : TypeReference<List<ContentItem>>() {}
