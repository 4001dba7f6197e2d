/*
 * Iterator over a linked node list that survives removals. As an observer it is told when a node
 * is removed and steps back to that node's predecessor, so iteration resumes from the surviving
 * chain. The atHead flag means the next element is the list head.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeObserver implements Iterator {
    public ListNode current;
    public boolean atHead;
    public NodeList list;

    @Override
    public final void onNodeRemoved(ListNode node) {
        if (node == this.current) {
            ListNode previous = this.current.previous;
            this.current = previous;
            // Removing the first node leaves no predecessor, so the iterator returns to head mode
            // and next() restarts from the list's current head.
            this.atHead = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            if (this.list.head == null) {
                return false;
            }
        } else {
            ListNode node = this.current;
            // In the middle of the list, another element exists only when the current node has a
            // successor.
            if (node == null || node.next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        ListNode next;
        if (this.atHead) {
            this.atHead = false;
            next = this.list.head;
            this.current = next;
        } else {
            ListNode node = this.current;
            // Past the end this returns null instead of throwing NoSuchElementException, so
            // callers should check hasNext.
            next = null;
            if (node != null) {
                next = node.next;
            }
            this.current = next;
        }
        return next;
    }
}
