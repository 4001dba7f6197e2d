package unnamed;

/** A library module by its coordinates: its group (owner) and artifact (name), as an error line names it. */
public class ToolRef {
    public final String owner;
    public final String name;

    public ToolRef(String owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
