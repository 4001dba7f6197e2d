/*
 * Edits a node tree through a current node changed by push and pop, index-based child operations,
 * and applyTo, which runs a block on the current node.
 */
package unnamed;

public interface NodeApplierCallbacks {
    default void applyTo(oq1 block, Object value) {
        block.k(currentNode(), value);
    }

    void clearAll();

    Object currentNode();

    void insertChild(int index, Object nodeToInsert);

    void moveNodes(int from, int to, int count);

    default void onEnd() {
    }

    void popNode();

    void pushNode(Object node);

    void removeNodes(int index, int count);

    void setNodeAt(int index, Object node);
}
