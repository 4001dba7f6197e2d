// Stands in for an obfuscated library class that the first commit's files name NodeChain (the UI
// toolkit's modifier node chain and a modifier node, and the API SDK's credential chain builder,
// merged under one name); a kind picks the role. Only the members its callers call are added.
package unnamed;

public class NodeChain {
    public final byte kind;

    public NodeChain() {
        this((byte) 0);
    }

    public NodeChain(byte kind) {
        this.kind = kind;
    }

    /** The node's output sink (MainActivityCoroutine kind 1 writes to it while the node is off). */
    public Object handler;

    /** The node's update while it is on: no node engine here, so it returns at once. */
    public Object dispatch(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3, the SDK's environment credential: the settings it reads, and build(). */
    public String profile, federationRuleId, organizationId, identityTokenFile, identityToken, serviceAccountId, workspaceId;
    public java.nio.file.Path configDir;
    public Object executor;
    public Object codec;

    /** The credential the environment configures (an identity token), or null. */
    public ConfiguredCredential build() {
        return ModelClientPartsKt.configuredCredential(identityToken, identityTokenFile);
    }

    /** As a modifier node: the value it holds now, and the values attached to it. */
    public Object current;
    /** As an anchored drag's node: its offset (a FloatState). */
    public Object offset;
    public final java.util.List<Object> attached = new java.util.ArrayList<>();

    public void attach(Object value) {
        attached.add(value);
    }

    public void detach(Object value) {
        attached.remove(value);
    }

    /** A suspend function of the chain whose body no first-commit file holds, re-entered by StateMachineContinuation2
     *  after a resume (see SuspendHelpers): the value the frame was resumed with. */
    public Object o(StateMachineContinuation2 frame) {
        frame.label &= Integer.MAX_VALUE;
        return SuspendHelpers.resumed(frame.result);
    }

    /** As a layout node's modifier chain: its first and last node, the kinds of node it holds (bits), whether it changed. */
    public Object head, tail;
    public int flags;
    public boolean changed;

    public void clearChanges() {
        changed = false;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }
}
