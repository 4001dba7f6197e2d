/*
 * Wraps the type argument in a Jackson TypeReference, so its full generic type can be read at
 * runtime.
 */
package unnamed

class CodeExecutionToolListType : TypeReference<CodeExecutionTool20250522>()
