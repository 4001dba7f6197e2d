/*
 * Picks the animation spec for a visibility transition. Entering (PreEnter to Visible) uses the
 * enter part's spec and exiting (Visible to PostExit) uses the exit part's spec. Any other pair, a
 * missing part or a missing spec falls back to DEFAULT_SPEC. The constructor fixes phase at 1, so
 * invoke takes the spec branch, and the transitions table must be set first.
 */
package unnamed;

public final class VisibilityTransitions implements Invokable {
    public TransitionTable transitions;
    /**
     * Any value other than 0 selects the animation-spec branch.
     */
    public final byte phase;

    public VisibilityTransitions() {
        phase = 1;
    }

    @Override
    public final Object invoke(Object input) {
        byte phase = this.phase;
        TransitionTable transitions = this.transitions;
        TransitionPair pair = (TransitionPair) input;
        switch (phase) {
            case 0:
                {
                    TransitionStep preEnter = TransitionStep.PreEnter;
                    TransitionStep visible = TransitionStep.Visible;
                    boolean entering = pair.matches(preEnter, visible);
                    TransitionValue value = null;
                    if (entering) {
                        TransitionSpec spec = transitions.enter.data;
                    } else if (pair.matches(visible, TransitionStep.PostExit)) {
                        TransitionSpec spec = transitions.exit.data;
                    } else {
                        value = TransitionDefaults.DEFAULT_VALUE;
                    }
                    return value == null ? TransitionDefaults.DEFAULT_VALUE : value;
                }
            default:
                {
                    TransitionStep preEnter = TransitionStep.PreEnter;
                    TransitionStep visible = TransitionStep.Visible;
                    AnimationSpec spec;
                    // Worked example: an entering pair whose enter part is null returns
                    // DEFAULT_SPEC, while one whose part has a spec returns that spec.
                    if (pair.matches(preEnter, visible)) {
                        TransitionPart part = transitions.enter.data.part;
                        if (part != null) {
                            spec = part.animationSpec;
                            if (spec != null) {
                                return spec;
                            }
                        }
                        spec = TransitionDefaults.DEFAULT_SPEC;
                    } else if (pair.matches(visible, TransitionStep.PostExit)) {
                        TransitionPart part = transitions.exit.data.part;
                        if (part != null) {
                            spec = part.animationSpec;
                            if (spec != null) {
                                return spec;
                            }
                        }
                        spec = TransitionDefaults.DEFAULT_SPEC;
                    } else {
                        // Any pair that is neither entering nor exiting gets the default spec.
                        spec = TransitionDefaults.DEFAULT_SPEC;
                    }
                    return spec;
                }
        }
    }
}
