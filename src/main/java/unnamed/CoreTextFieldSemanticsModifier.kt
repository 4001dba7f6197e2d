/*
 * Semantics modifier for a core text field that copies nine settings into a
 * CoreTextFieldSemanticsState and keeps that state in step as the modifier is recreated.
 * createSnapshot builds a new state and points the manager's requestAction at it.
 * restoreFromSnapshot later copies fresh values onto an existing state and invalidates it when
 * enabled, imeOptions or isPassword change, or when the selection is not collapsed. It re-points
 * requestAction only if the manager object was swapped. equals and hashCode cover the same nine
 * fields.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    var transformedText: TransformedText,
    var value: Shape2,
    var state: TextFieldState,
    var enabled: Boolean,
    var isPassword: Boolean,
    var offsetMapping: IndexMapping,
    var manager: TextFieldManager,
    var imeOptions: ImeOptions,
    var focusRequester: FocusRequester
) : Modifier3() {
    override fun createSnapshot(): LayoutBox {
        with(CoreTextFieldSemanticsState()) {
            transformedText = this@CoreTextFieldSemanticsModifier.transformedText
            value = this@CoreTextFieldSemanticsModifier.value
            state = this@CoreTextFieldSemanticsModifier.state
            enabled = this@CoreTextFieldSemanticsModifier.enabled
            isPassword = this@CoreTextFieldSemanticsModifier.isPassword
            offsetMapping = this@CoreTextFieldSemanticsModifier.offsetMapping
            manager = this@CoreTextFieldSemanticsModifier.manager
            imeOptions = this@CoreTextFieldSemanticsModifier.imeOptions
            focusRequester = this@CoreTextFieldSemanticsModifier.focusRequester
            // Inside with, handleRequest resolves to the new state, so the manager's requests are
            // routed to this state instance.
            manager.requestAction = { handleRequest() }
            return this
        }
    }

    override fun restoreFromSnapshot(box: LayoutBox) {
        // The box must be a CoreTextFieldSemanticsState, as produced by createSnapshot; any other
        // type throws ClassCastException.
        val target = box as CoreTextFieldSemanticsState
        val transformedText = this.transformedText
        val value = this.value
        val state = this.state
        val enabled = this.enabled
        val isPassword = this.isPassword
        val offsetMapping = this.offsetMapping
        val manager = this.manager
        val imeOptions = this.imeOptions
        val focusRequester = this.focusRequester

        // Old values are captured before the target is overwritten; reading them afterwards would
        // make every comparison below equal.
        val previousEnabled = target.enabled
        val previousIsPassword = target.isPassword
        val previousImeOptions = target.imeOptions
        val previousManager = target.manager

        // isPassword is compared below and copied onto the target
        target.transformedText = transformedText
        target.value = value
        target.state = state
        target.enabled = enabled
        target.isPassword = isPassword
        target.offsetMapping = offsetMapping
        target.manager = manager
        target.imeOptions = imeOptions
        target.focusRequester = focusRequester
        // A non-collapsed selection alone forces invalidation, e.g. a selection from 2 to 5
        // triggers it even when no other value changed.
        if (enabled != previousEnabled ||
            enabled != previousEnabled ||
            imeOptions != previousImeOptions ||
            isPassword != previousIsPassword ||
            !TextRanges.isCollapsed(value.selection)
        ) {
            CompositionLocals.invalidate(target)
        }

        // Compared by identity: only a different manager object gets its requestAction rebound to
        // the target, and the old manager is left as it was.
        if (manager !== previousManager) {
            manager.requestAction = { target.handleRequest() }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager != other.manager) return false
        if (imeOptions != other.imeOptions) return false
        return focusRequester == other.focusRequester
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, with the constant readOnly slot
     * after state; the constant adds the same amount every time, so equal modifiers still yield
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // readOnly is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester)"
    }
}
