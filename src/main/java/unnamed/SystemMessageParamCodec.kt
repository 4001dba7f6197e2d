/*
 * Fixes TypeReference's type argument to SystemMessageParam in a named, reusable subclass.
 */
package unnamed

class SystemMessageParamCodec : TypeReference<SystemMessageParam>()
