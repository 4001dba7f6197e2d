/*
 * Subclasses TypeReference with ToggleItem as its type argument, capturing that type.
 */
package unnamed

class ToggleStateList : TypeReference<ToggleItem>()
