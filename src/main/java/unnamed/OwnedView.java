/*
 * Measures a modifier coordinator during the lookahead pass by handing each request to the
 * coordinator's modifier node. Each call passes this view and the lookahead delegate of the
 * coordinator it wraps, so the node measures its child's lookahead state instead of the real
 * layout.
 */
package unnamed;

public final class OwnedView extends LookaheadPlaceable {
    public final ModifierCoordinator owner;

    public OwnedView(ModifierCoordinator coordinator) {
        super(coordinator);
        this.owner = coordinator;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        int result = LayoutHelpers.calculateAlignment(this, alignmentLine);
        // Stores the computed value in the inherited cachedAlignmentLines map before returning it.
        cachedAlignmentLines.put(result, alignmentLine);
        return result;
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        // Constraints must be recorded before the node measures, since applyMeasureResult reads
        // this placeable's state afterwards.
        setConstraints(constraints);
        ConstraintsValue.box(constraints);
        applyMeasureResult(this.owner.modifierNode.measure(this, this.owner.wrapped.lookaheadDelegate(), constraints));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        ModifierCoordinator coordinator = this.owner;
        return coordinator.modifierNode.minIntrinsicHeight(this, coordinator.wrapped.lookaheadDelegate(), width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        ModifierCoordinator coordinator = this.owner;
        return coordinator.modifierNode.minIntrinsicWidth(this, coordinator.wrapped.lookaheadDelegate(), height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        ModifierCoordinator coordinator = this.owner;
        return coordinator.modifierNode.maxIntrinsicHeight(this, coordinator.wrapped.lookaheadDelegate(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        ModifierCoordinator coordinator = this.owner;
        return coordinator.modifierNode.maxIntrinsicWidth(this, coordinator.wrapped.lookaheadDelegate(), height);
    }
}
