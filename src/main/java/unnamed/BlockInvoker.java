/*
 * Adapts a stored set of arguments into a two-argument callback that runs
 * CoroutineUtils.invokeBlock with the composer supplied at call time. The mode byte is fixed at
 * construction and picks one of two branches. Mode 0 first asks the composer whether to execute
 * and otherwise skips to the group end. Any other mode always invokes with flags normalized from
 * 1. The ten argument fields must be filled in before combine is called, since each call reads
 * them afresh.
 */
package unnamed;

import kotlin.Unit;

public final class BlockInvoker implements BinaryOperation {
    /**
     * Chooses the combine branch: 0 gates the call on the composer, and any other value invokes
     * unconditionally.
     */
    public final byte mode;
    public ComposableHolder composer;
    public StateHolder state;
    public boolean forceRecompose;
    public boolean forceReuse;
    public boolean skipped;
    public boolean changed;
    public SlotTable slots;
    public Memo firstKey;
    public Memo secondKey;
    public ComposableWrapper holder;

    public BlockInvoker(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
       byte mode = this.mode;
       Unit unit = Unit.INSTANCE;
       switch (mode) {
       case 0: {
          ComposableHolder composer = this.composer;
          StateHolder state = this.state;
          boolean forceRecompose = this.forceRecompose;
          boolean forceReuse = this.forceReuse;
          boolean skipped = this.skipped;
          boolean changed = this.changed;
          SlotTable slots = this.slots;
          Memo firstKey = this.firstKey;
          Memo secondKey = this.secondKey;
          ComposableWrapper holder = this.holder;
          Composer currentComposer = (Composer) composerArg;
          int flags = (Integer) changedArg;
          // Worked example: flags 3 gives shouldExecute(1, true) and flags 2 gives
          // shouldExecute(0, false); the composer's answer alone decides between running the block
          // and skipping.
          if (currentComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
             CoroutineUtils.invokeBlock(composer, state, forceRecompose, forceReuse, skipped, changed, slots, firstKey, secondKey, holder, currentComposer, 0);
          } else {
             currentComposer.skipToGroupEnd();
          }
          return unit;
       }
       default: {
          ComposableHolder composer = this.composer;
          StateHolder state = this.state;
          boolean forceRecompose = this.forceRecompose;
          boolean forceReuse = this.forceReuse;
          boolean skipped = this.skipped;
          boolean changed = this.changed;
          SlotTable slots = this.slots;
          Memo firstKey = this.firstKey;
          Memo secondKey = this.secondKey;
          ComposableWrapper holder = this.holder;
          Composer currentComposer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          CoroutineUtils.invokeBlock(composer, state, forceRecompose, forceReuse, skipped, changed, slots, firstKey, secondKey, holder, currentComposer, Flags.normalize(1));
          return unit;
       }
       }
    }
}
