// Stands in for the telemetry library's typed attribute key (an AttributeKey with its value type: 1 a string,
// 3 a long), as EventHandler's message attributes name them.
package unnamed;

public final class AttributeSpec extends AttributeKey {
    public static final int STRING = 1;
    public static final int LONG = 3;

    public final int type;

    private AttributeSpec(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public static AttributeSpec of(String name, int type) {
        return new AttributeSpec(name, type);
    }
}
