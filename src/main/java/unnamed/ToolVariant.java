package unnamed;

/** A custom tool's type as TokenCounter counts it: the ToolType its "type" field holds. */
public interface ToolVariant {
    ToolVariant CUSTOM = new ToolType(JsonFields.FACTORY.of("custom"));
}
