/*
 * Registers a fixed list of gen_ai and anthropic attribute keys with t52.a when the class loads.
 * Only the output type key is kept in a field.
 */
package unnamed;

public abstract class SemanticAttributes {
    public static final t52 outputTypeKey;

    static {
        // Registration happens once, in this static initializer. The results of every call other
        // than the output type key are discarded.
        t52.a("gen_ai.agent.id", 1);
        t52.a("gen_ai.conversation.id", 1);
        t52.a("gen_ai.input.messages", 1);
        t52.a("gen_ai.operation.name", 1);
        t52.a("gen_ai.output.messages", 1);
        outputTypeKey = t52.a("gen_ai.output.type", 1);
        t52.a("gen_ai.provider.name", 1);
        t52.a("gen_ai.request.model", 1);
        t52.a("gen_ai.request.stop_sequences", 5);
        t52.a("gen_ai.response.time_to_first_chunk", 4);
        t52.a("gen_ai.system_instructions", 1);
        t52.a("gen_ai.tool.call.arguments", 1);
        t52.a("gen_ai.tool.call.id", 1);
        t52.a("gen_ai.tool.description", 1);
        t52.a("gen_ai.tool.name", 1);
        t52.a("gen_ai.tool.type", 1);
        t52.a("gen_ai.usage.input_tokens", 3);
        t52.a("anthropic.content.truncated", 2);
        t52.a("anthropic.message.batch.request_count", 3);
        t52.a("anthropic.tool_result.content", 1);
        t52.a("anthropic.toolset.name", 1);
        t52.a("anthropic.usage.compaction.input_tokens", 3);
        t52.a("anthropic.usage.compaction.output_tokens", 3);
    }
}
