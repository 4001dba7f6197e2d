package unnamed

class CodeExecutionToolListType : ListType<CodeExecutionTool20250522>()
