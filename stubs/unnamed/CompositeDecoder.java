// Stands in for the serialization runtime's structure decoder: element indices until DECODE_DONE (-1).
package unnamed;

public interface CompositeDecoder {
    int DECODE_DONE = -1;

    int decodeElementIndex(TreeNode descriptor);

    void endStructure(TreeNode descriptor);
}
