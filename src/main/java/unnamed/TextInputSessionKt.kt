/*
 * Starts a text input session only for an attached node whose owner has no
 * TEXT_INPUT_SESSION_HANDLER value; otherwise it calls nt1.z() or fails with an unattached-node
 * message.
 */
package unnamed

val TEXT_INPUT_SESSION_HANDLER = w35 { null }

suspend fun awaitTextInputSession(
    nodeCoordinator: f9,
    f: suspend (Any?) -> Nothing
): Nothing {
    nodeCoordinator.J(f)
}

suspend fun establishTextInputSession(
    node: lw3,
    block: suspend (Any?) -> Nothing
) {
    // The node must be an m83; any other lw3 throws a ClassCastException here.
    if ((node as m83).l.y) {
        val session = rf4.P(node)
        val owner = rf4.O(node).L as au3
        // Only goes on when no value is found for TEXT_INPUT_SESSION_HANDLER.
        if (hy0.c0(owner, TEXT_INPUT_SESSION_HANDLER) == null) {
            awaitTextInputSession(session, block)
        } else {
            nt1.z()
        }
    } else {
        Check.fail("establishTextInputSession called from an unattached node")
    }
}
