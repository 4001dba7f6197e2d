package unnamed

/**
 * Binds ListType to TextEditorCodeExecutionToolResultBlockParam elements as a concrete, named
 * type.
 */
class TextEditorCodeExecutionToolResultBlockParamType : ListType<TextEditorCodeExecutionToolResultBlockParam>()
