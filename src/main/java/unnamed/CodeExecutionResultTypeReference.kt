/*
 * Jackson type token for reading a CodeExecutionResultBlock.
 */
package unnamed

class CodeExecutionResultTypeReference :
    TypeReference<CodeExecutionResultBlock>()
