/*
 * Jackson type token for reading a CitationsConfig with full generic type information.
 */
package unnamed

class CitationsConfigTypeReference :
    TypeReference<CitationsConfig>()
