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
}
