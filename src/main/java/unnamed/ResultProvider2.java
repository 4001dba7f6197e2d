/*
 * Resolves a value from `source`, with the branch picked by `kind`. Kind 0 returns the
 * descriptors' children, or `CaptureHeaders.EMPTY` when there are none. Kind 1 wraps an empty list
 * when descriptors exist and null otherwise. Any other kind builds from the source's nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultProvider2 implements CancellableCallback {

    @Override
    public final Object resolve() {
        switch (kind) {
            case 0:
                ChildDescriptors childDescriptors = source.childDescriptors;

                if (childDescriptors != null) {
                    return childDescriptors.children();
                }

                return CaptureHeaders.EMPTY;

            case 1:
                return ListUtil.wrap(source.childDescriptors != null ? new ArrayList<>(0) : null);

            default:
                return NodeUtils.build(source, (TreeNode[]) source.nodes.getValue());
        }
    }

    public final byte kind;

    public ResultProvider2(byte kind) {
        this.kind = kind;
    }

    /**
     * Must be set before `resolve` is called, since every branch reads it.
     */
    public TreeState source;
}
