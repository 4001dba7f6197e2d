/*
 * Creates a ComposeNode holding this element's kq1 callback, and in b moves a differing callback
 * onto an existing node; equality compares callbacks by reference.
 */
package unnamed

private class CallbackNodeElement : r83() {
    var callback: kq1? = null

    override fun a(): m83 = ComposeNode().also { it.callback = callback }

    override fun b(node: m83) {
        val composeNode = node as ComposeNode
        val current = this.callback
        // Reference check: a distinct but equal callback still replaces the old one and triggers
        // onCallbackChanged.
        if (current !== composeNode.callback) {
            composeNode.callback = current
            composeNode.onCallbackChanged()
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is CallbackNodeElement && other.callback === callback

    /**
     * A null callback hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int = callback?.hashCode() ?: 0
}
