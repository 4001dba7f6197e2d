/*
 * Applies tree edits to Arrangement nodes: current is the node being edited, and pushNode saves it
 * on stack before descending so clearAll can restore a saved node. insertChild, removeNodes and
 * moveNodes act on current's children, popNode resets current for reuse under a fresh id, and
 * onEnd asks the root's owner for a layout.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNodeApplier
        implements NodeApplierCallbacks {
    /**
     * Saved parents, most recent last; holds raw Objects that are cast to Arrangement when used.
     */
    public final ArrayList stack = new ArrayList();
    public Object current;
    public final Arrangement root;

    public LayoutNodeApplier(Arrangement root) {
        this.root = root;
        this.current = root;
    }

    /**
     * Empties the stack, puts current back at root and resets the root, so editing starts again
     * from the top.
     */
    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        this.root.reset();
    }

    @Override
    public final void insertChild(final int n, final Object o) {
        ((Arrangement) this.current)
                .insertAt(n, (Arrangement) o);
    }

    @Override
    public final void pushNode(final Object current) {
        this.stack.add(this.current);
        this.current = current;
    }

    /**
     * Precondition: current is attached, otherwise Preconditions.check receives the message. The
     * stack is not changed here.
     */
    @Override
    public final void popNode() {
        final Object current = this.current;
        final Arrangement arrangement =
                (Arrangement) current;
        final NodeChain nodeChain = ((Arrangement) current).nodeChain;
        if (!arrangement.isAttached()) {
            Preconditions.check("onReuse is only expected on attached node");
        }
        final NodeModifier modifierNode = arrangement.modifierNode;
        if (modifierNode != null) {
            modifierNode.setActive(false);
        }
        arrangement.reused = false;
        // A set skipLayout is consumed, and the three chain walks are skipped for this reuse.
        if (arrangement.skipLayout) {
            arrangement.skipLayout = false;
        } else {
            LayoutBox tailNode = (TailNode) nodeChain.tail;
            // Each walk starts at the tail and follows parent links, touching only active nodes;
            // every node is detached before any reattaches, and release comes last.
            for (LayoutBox parent = tailNode; parent != null; parent = parent.parent) {
                if (parent.active) {
                    parent.onDetachForReuse();
                }
            }
            for (LayoutBox node = tailNode; node != null; node = node.parent) {
                if (node.active) {
                    node.onAttachForReuse();
                }
            }
            while (tailNode != null) {
                if (tailNode.active) {
                    tailNode.onReleased();
                }
                tailNode = tailNode.parent;
            }
        }
        final int oldId = arrangement.id;
        final LayoutOwner owner = arrangement.owner;
        // Unregistering from the rect manager happens before the id changes; registering again at
        // the end uses the new id.
        if (owner != null) {
            final RectManager rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.unregister(arrangement);
            }
        }
        // A fresh id comes from the shared counter: if it last gave 41, this node becomes 42, and
        // the owner's node map drops the old key and stores the node under 42.
        arrangement.id = NodeIds.counter.addAndGet(1);
        final LayoutOwner owner2 = arrangement.owner;
        if (owner2 != null) {
            owner2.getLayoutNodes().remove(oldId);
            owner2.getLayoutNodes().put(arrangement.id, arrangement);
        }
        // This walk runs head to tail through child links, the reverse of the walks above, marking
        // every node dirty.
        for (LayoutBox node = (LayoutBox) nodeChain.head; node != null; node = node.child) {
            node.markDirty();
        }
        nodeChain.clearChanges();
        // Flag 8 on the chain triggers resetState.
        if (nodeChain.hasFlag(8)) {
            arrangement.resetState();
        }
        Arrangement.onPostReuse(arrangement);
        final LayoutOwner owner3 = arrangement.owner;
        if (owner3 != null) {
            final AutofillManager autofillManager = owner3.getAutofillManager();
            if (autofillManager != null) {
                final LayoutOwner owner4 = autofillManager.owner;
                final AutofillListener listener = autofillManager.listener;
                final AutofillState state = autofillManager.state;
                // Autofill first hears that the old id is gone, if it was tracked; the new id is
                // then added and announced only when the semantics contain the hidden property.
                if (state.contains(oldId)) {
                    listener.notifyChange(owner4, oldId, false);
                }
                final NodeSemantics semantics = arrangement.getSemantics();
                if (semantics != null && semantics.properties.contains(SemanticsProperties.hidden)) {
                    state.add(arrangement.id);
                    listener.notifyChange(owner4, arrangement.id, true);
                }
            }
        }
        final LayoutOwner owner5 = arrangement.owner;
        if (owner5 != null) {
            final RectManager rectManager2 = owner5.getRectManager();
            if (rectManager2 != null) {
                rectManager2.register(arrangement);
            }
        }
    }

    @Override
    public final void removeNodes(final int n, final int n2) {
        ((Arrangement) this.current).removeChildren(n, n2);
    }

    @Override
    public final void clearAll() {
        // Restores current from the stack through Flags.last.
        this.current = Flags.last(this.stack);
    }

    @Override
    public final void moveNodes(final int n, final int n2, final int n3) {
        ((Arrangement) this.current).moveChildren(n, n2, n3);
    }

    /**
     * Does nothing; children enter only through insertChild.
     */
    @Override
    public final void setNodeAt(final int n, final Object o) {
    }

    @Override
    public final Object currentNode() {
        return this.current;
    }

    @Override
    public final void onEnd() {
        final LayoutOwner owner = this.root.owner;
        if (owner != null) {
            owner.requestLayout();
        }
    }
}
