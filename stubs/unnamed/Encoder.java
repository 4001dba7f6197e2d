// Stands in for the serialization runtime's encoder as an object serializer writes an empty structure.
package unnamed;

public interface Encoder {
    Encoder beginStructure(TreeNode descriptor);

    void endStructure(TreeNode descriptor);
}
