/*
 * Fixes the TypeReference type argument to the nullable BashCodeResult.
 */
package unnamed

internal class BashCodeResultSerializer : TypeReference<BashCodeResult?>()
