// Stands in for kotlin-reflect's PropertyDescriptor (internal) as a property reference needs it: name and JVM getter signature.
package unnamed;

public class ReferenceInfo {
    public final String name;
    public final String signature;

    public ReferenceInfo(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }
}
