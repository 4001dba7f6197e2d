package unnamed

/**
 * Binds TypeReference to TextEditorCodeExecutionToolResultBlockParam elements as a concrete, named
 * type.
 */
class TextEditorCodeExecutionToolResultBlockParamType : TypeReference<TextEditorCodeExecutionToolResultBlockParam>()
