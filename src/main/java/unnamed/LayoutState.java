/*
 * Per-node layout bookkeeping: the current stage, request flags for measure, layout and lookahead,
 * and two counters carried up the parent chain. A node's layingOutCount is 1 while it has measure
 * or layout requested, plus one for each direct child whose own count is nonzero, so a nonzero
 * count marks a subtree with pending work; lookaheadCount does the same for the lookahead flags.
 * checkLayoutPending sets those flags during a layout pass, while performLookaheadMeasure and
 * remeasureIfNeeded drive the measure and parent-data steps through the node's delegates.
 */
package unnamed;

public final class LayoutState {
   /**
    * Stage read by checkLayoutPending through layoutNode.layoutState, and set to
    * LookaheadMeasuring and then Idle by performLookaheadMeasure on the lookahead delegate's
    * owner.
    */
   public LayoutStage layoutStateValue;
   public int measureCount;
   public int layingOutCount;
   public boolean measureRequested;
   public boolean layoutRequested;
   public boolean lookaheadMeasurePending;
   public boolean measurePending;
   public boolean layoutPending;
   public boolean lookaheadLayoutPending;
   public boolean lookaheadPending;
   public int pendingCount;
   public boolean lookaheadRequested;
   public boolean lookaheadDirty;
   public int lookaheadCount;
   public UiLayoutNode layoutNode;
   public MeasureHandle measurePassDelegate;
   public LookaheadHandle lookaheadDelegate;

   public final InnerLayer getInnerCoordinator() {
      return (InnerLayer) this.layoutNode.nodes.innerCoordinator;
   }

   /**
    * Acts only while the stage is LayingOut or LookaheadLayingOut: a pending remeasure on the
    * measure delegate requests a measure, otherwise a layout. In lookahead layout the lookahead
    * delegate is checked the same way, and when there is no delegate or no pending remeasure the
    * node is only marked lookahead-dirty.
    */
   public final void checkLayoutPending() {
      LayoutStage state = this.layoutNode.layoutState.layoutStateValue;
      if (state == LayoutStage.LayingOut || state == LayoutStage.LookaheadLayingOut) {
         if (this.measurePassDelegate.remeasurePending) {
            setMeasureRequested(true);
         } else {
            setLayoutRequested(true);
         }
      }

      if (state == LayoutStage.LookaheadLayingOut) {
         LookaheadHandle lookahead = this.lookaheadDelegate;
         if (lookahead != null && lookahead.remeasurePending) {
            setLookaheadMeasureRequested(true);
            return;
         }
         setLookaheadDirty(true);
      }
   }

   /**
    * Does nothing without a lookahead delegate. Otherwise it stores the constraints and runs the
    * delegate's measure block under the snapshot observer, so changes to state it reads call
    * onMeasureChange. It then marks lookahead layout pending and flags the measure delegate: both
    * lookahead flags inside a lookahead scope, pendingMeasure outside it.
    */
   public final void performLookaheadMeasure(long constraints) {
      LookaheadHandle lookaheadPassDelegate = this.lookaheadDelegate;
      if (lookaheadPassDelegate != null) {
         LayoutStage measuring = LayoutStage.LookaheadMeasuring;
         LayoutState owner = lookaheadPassDelegate.owner;
         owner.layoutStateValue = measuring;
         UiLayoutNode layoutNode = owner.layoutNode;
         owner.lookaheadMeasurePending = false;
         lookaheadPassDelegate.lookaheadConstraints = constraints;
         OwnerObserver snapshotObserver = LayoutNodes.requireOwner(layoutNode).getSnapshotObserver();
         MeasureBlock measureBlock = lookaheadPassDelegate.measureBlock;
         ChangeCallback onMeasureChange = snapshotObserver.onMeasureChange;
         snapshotObserver.observer.observeReads(layoutNode, onMeasureChange, measureBlock);
         owner.lookaheadLayoutPending = true;
         boolean inLookahead = LayoutNodeChecks.isInLookaheadScope(layoutNode);
         MeasureHandle layoutDelegate = owner.measurePassDelegate;
         if (inLookahead) {
            layoutDelegate.pendingLookaheadMeasure = true;
            layoutDelegate.pendingLookaheadLayout = true;
         } else {
            layoutDelegate.pendingMeasure = true;
         }

         owner.layoutStateValue = LayoutStage.Idle;
      }
   }

   public final void updateLayingOutCount(int value) {
      int oldValue = this.layingOutCount;
      this.layingOutCount = value;
      // Only a change between zero and nonzero reaches the parent. Example: a leaf going from 0 to
      // 1 lifts its parent from 0 to 1, which lifts a grandparent from 2 to 3; the walk stops
      // there because 2 was already nonzero.
      if ((oldValue == 0) != (value == 0)) {
         UiLayoutNode parent0 = this.layoutNode.getParent();
         LayoutState parent;
         if (parent0 != null) {
            parent = parent0.layoutState;
         } else {
            parent = null;
         }

         if (parent != null) {
            int layingOut = parent.layingOutCount;
            if (value == 0) {
               --layingOut;
               parent.updateLayingOutCount(layingOut);
               return;
            }
            parent.updateLayingOutCount(layingOut + 1);
         }
      }
   }

   public final void updateLookaheadCount(int value) {
      int oldValue = this.lookaheadCount;
      this.lookaheadCount = value;
      // Same zero-crossing rule as updateLayingOutCount, applied to the lookahead counter.
      if ((oldValue == 0) != (value == 0)) {
         UiLayoutNode parent0 = this.layoutNode.getParent();
         LayoutState parent;
         if (parent0 != null) {
            parent = parent0.layoutState;
         } else {
            parent = null;
         }

         if (parent != null) {
            int lookaheadCount = parent.lookaheadCount;
            if (value == 0) {
               --lookaheadCount;
               parent.updateLookaheadCount(lookaheadCount);
               return;
            }
            parent.updateLookaheadCount(lookaheadCount + 1);
         }
      }
   }

   /**
    * The two request flags share one unit of the count: it is added when the first of measure or
    * layout becomes set and removed only when both are clear, so setting both adds 1, not 2.
    */
   public final void setLayoutRequested(boolean value) {
      if (this.layoutRequested != value) {
         this.layoutRequested = value;
         boolean var3 = this.measureRequested;
         if (value) {
            if (!var3) {
               this.updateLayingOutCount(this.layingOutCount + 1);
            }
         } else if (!var3) {
            this.updateLayingOutCount(this.layingOutCount - 1);
         }
      }
   }

   public final void setMeasureRequested(boolean value) {
      if (this.measureRequested != value) {
         this.measureRequested = value;
         boolean var3 = this.layoutRequested;
         if (value) {
            if (!var3) {
               this.updateLayingOutCount(this.layingOutCount + 1);
            }
         } else if (!var3) {
            this.updateLayingOutCount(this.layingOutCount - 1);
         }
      }
   }

   /**
    * The same shared unit applies to lookaheadDirty and lookaheadRequested, kept in
    * lookaheadCount.
    */
   public final void setLookaheadDirty(boolean value) {
      if (this.lookaheadDirty != value) {
         this.lookaheadDirty = value;
         boolean var3 = this.lookaheadRequested;
         if (value) {
            if (!var3) {
               this.updateLookaheadCount(this.lookaheadCount + 1);
            }
         } else if (!var3) {
            this.updateLookaheadCount(this.lookaheadCount - 1);
         }
      }
   }

   public final void setLookaheadMeasureRequested(boolean value) {
      if (this.lookaheadRequested != value) {
         this.lookaheadRequested = value;
         boolean var3 = this.lookaheadDirty;
         if (value) {
            if (!var3) {
               this.updateLookaheadCount(this.lookaheadCount + 1);
            }
         } else if (!var3) {
            this.updateLookaheadCount(this.lookaheadCount - 1);
         }
      }
   }

   /**
    * When parent data is present on either side and dirty, it is refreshed from the inner
    * coordinator and the parent is asked to remeasure. The lookahead half does the same with the
    * lookahead coordinator, returning early when neither side has parent data; inside a lookahead
    * scope the parent is remeasured, outside it only relaid out.
    */
   public final void remeasureIfNeeded() {
      UiLayoutNode layoutNode = this.layoutNode;
      MeasureHandle measureDelegate = this.measurePassDelegate;
      LayoutState measureOwner = measureDelegate.owner;
      if ((measureDelegate.parentData != null || measureOwner.getInnerCoordinator().getParentData() != null) && measureDelegate.parentDataDirty) {
         measureDelegate.parentDataDirty = false;
         measureDelegate.parentData = measureOwner.getInnerCoordinator().getParentData();
         UiLayoutNode parent = layoutNode.getParent();
         if (parent != null) {
            UiLayoutNode.requestRemeasure(parent, false, 7);
         }
      }

      LookaheadHandle lookahead = this.lookaheadDelegate;
      if (lookahead != null) {
         LayoutState lookaheadOwner = lookahead.owner;
         if (lookahead.parentData == null) {
            LookaheadCoordinator coordinator = lookaheadOwner.getInnerCoordinator().getLookaheadCoordinator();
            // getClass here throws NullPointerException when the inner coordinator has no
            // lookahead coordinator.
            coordinator.getClass();
            if (coordinator.wrapped.getParentData() == null) {
               return;
            }
         }

         if (lookahead.parentDataDirty) {
            lookahead.parentDataDirty = false;
            LookaheadCoordinator coordinator = lookaheadOwner.getInnerCoordinator().getLookaheadCoordinator();
            coordinator.getClass();
            lookahead.parentData = coordinator.wrapped.getParentData();
            if (LayoutNodeChecks.isInLookaheadScope(layoutNode)) {
               UiLayoutNode parent = layoutNode.getParent();
               if (parent != null) {
                  UiLayoutNode.requestRemeasure(parent, false, 7);
                  return;
               }
            } else {
               UiLayoutNode parent = layoutNode.getParent();
               if (parent != null) {
                  UiLayoutNode.requestRelayout(parent, false, 7);
               }
            }
         }
      }
   }

   /** As an item's placement animation state: the running animation (null when none), the offset it heads for and the one it shows. */
   public Object animation;
   public long targetOffset;
   public long currentOffset;

   /**
    * True only while animation is non-null.
    */
   public final boolean isActive() {
      return animation != null;
   }
}
