/*
 * Ties a modifier node's attach state to a shared holder and gets its bounds from a function the
 * caller supplies. onAttach stores this node in holder, and onDetach clears it. getRect asks
 * rectFn for a rect only while the node is attached, and getSize packs that same rect.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class AttachedModifierNode extends ModifierContainer implements ExtensionHook, NodeOwner {
    public NodeState nodeState;
    public AttachHolder holder;
    public Function1 rectFn;
    public Function1 attachFn;
    public Function1 detachFn;
    public final LazyValue nodeLazy;
    public RectF2 cachedRect;

    public AttachedModifierNode(AttachHolder holder, Function1 onAttach, Function1 onDetach, Function1 rectFn) {
        this.holder = holder;
        this.attachFn = onAttach;
        this.detachFn = onDetach;
        this.rectFn = rectFn;
        NodeLambda lambda = new NodeLambda((byte) 10);
        lambda.owner = this;
        // The fence makes the owner write visible before the lambda is published through the lazy
        // value.
        VarHandle.storeStoreFence();
        nodeLazy = LazyFactory.create(lambda);
        cachedRect = RectF2.EMPTY;
    }

    @Override
    public NodeRef getNode() {
        return (NodeRef) nodeLazy.getValue();
    }

    @Override
    public void onAttach() {
        holder.state = AttachState.Attached;
        holder.owner = this;
    }

    @Override
    public void onDetach() {
        holder.state = AttachState.Detached;
        holder.owner = null;
    }

    @Override
    public long getSize(DrawScope scope) {
        return getRect(scope).packed();
    }

    @Override
    public RectF2 getRect(DrawScope scope) {
        // While the node is detached, or when rectFn returns null, the last good rect is reused;
        // before the first good rect that is RectF2.EMPTY.
        if (!isAttached) return cachedRect;
        RectF2 result = (RectF2) rectFn.invoke(scope);
        if (result == null) result = cachedRect;
        else cachedRect = result;
        return result;
    }
}
