// Stands in for the serialization runtime's serializer as a map descriptor asks it for its descriptor.
package unnamed;

public interface ElementSerializer {
    TreeNode descriptor();
}
