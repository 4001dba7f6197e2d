/*
 * Lookup callback with two kinds that share one decision. When isLookahead is set, the binary
 * resolver gets the scope and the index. Otherwise the back-stack Boolean picks the target
 * resolver when true and the fallback resolver when false. Kind 0 takes the parent from the
 * scope's entry and casts the result to LookupResult. Every other kind takes it from the scope's
 * parent and casts the result to FallbackResult.
 */
package unnamed;

import java.util.Iterator;

public final class SelectorFunction implements Invokable {
    public int index;
    public BinaryOperation resolver;
    public Invokable targetResolver;
    public Invokable fallbackResolver;
    public ComposableBackStackHandler animationState;
    public boolean isLookahead;
    public final byte kind;

    public SelectorFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean isLookahead = this.isLookahead;
                // All three resolvers are narrowed before branching, so a field of the wrong type
                // throws ClassCastException even when its branch is not taken.
                BinaryLambda resolver = (BinaryLambda) this.resolver;
                int index = this.index;
                ComposableBackStackHandler animationState = this.animationState;
                UnaryLambda targetResolver = (UnaryLambda) this.targetResolver;
                UnaryLambda fallbackResolver = (UnaryLambda) this.fallbackResolver;
                AnimationState2 state = (LookupScope) obj;
                // Kind 0 reads the parent through getEntry.
                TreeNode parent = ((LookupEntry) state.getEntry()).parent;
                // The parent is narrowed to TreeNodeImpl for collectAncestors. A parent of another
                // type fails here, before any resolver runs.
                TreeNodeImpl parentImpl = (TreeNodeImpl) parent;
                // Each ancestor is only cast-checked
                if (isLookahead) {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    // Ancestors are collected in every branch, so a non-TreeNode ancestor throws
                    // before the chosen resolver is called.
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    // The index is boxed so the binary resolver receives it as an Integer.
                    return (LookupResult) resolver.combine(state, Integer.valueOf(index));
                } else if (((Boolean) animationState.backStackState.getValue()).booleanValue()) {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    // If the resolver returns something other than a LookupResult, the cast throws
                    // ClassCastException.
                    return (LookupResult) targetResolver.invoke(state);
                } else {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    return (LookupResult) fallbackResolver.invoke(state);
                }
            }
            default: {
                boolean isLookahead = this.isLookahead;
                BinaryLambda resolver = (BinaryLambda) this.resolver;
                int index = this.index;
                ComposableBackStackHandler animationState = this.animationState;
                UnaryLambda targetResolver = (UnaryLambda) this.targetResolver;
                UnaryLambda fallbackResolver = (UnaryLambda) this.fallbackResolver;
                AnimationState2 state = (LookupScope) obj;
                // This kind reads the parent through getParent, not getEntry; apart from that, and
                // the result cast, it matches kind 0.
                TreeNode parent = ((LookupEntry) state.getParent()).parent;
                TreeNodeImpl parentImpl = (TreeNodeImpl) parent;
                // Each ancestor is only cast-checked
                if (isLookahead) {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    return (FallbackResult) resolver.combine(state, Integer.valueOf(index));
                } else if (((Boolean) animationState.backStackState.getValue()).booleanValue()) {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    return (FallbackResult) targetResolver.invoke(state);
                } else {
                    int flags = TreeNode.DEFAULT_FLAGS;
                    for (Iterator iterator = CompositionLocals.collectAncestors(parentImpl).iterator(); iterator.hasNext(); ) {
                        TreeNode node = (TreeNode) iterator.next();
                    }
                    // Each result must be a FallbackResult, or the cast throws.
                    return (FallbackResult) fallbackResolver.invoke(state);
                }
            }
        }
    }
}
