/*
 * A layout node that lets its single child grow without bound along one axis, vertical or
 * horizontal. It reports a size capped at the incoming constraints and records the overflow as a
 * scroll range in axisState. Intrinsic size queries pass Integer.MAX_VALUE as the constraint along
 * the scroll axis. measure also stores the viewport and content extents and builds a placement
 * lambda from the computed range. setSelection publishes a scroll-axis range for the same axis to
 * a session.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollingLayoutNode extends LayoutBox implements Measurable, SelectionActions {
   public boolean vertical;
   public AxisState axisState;

   @Override
   public final int minIntrinsicWidth(NodeStore store, MeasurableScope measurable, int size) {
      int constraint;
      // When scrolling vertically the size argument is replaced by Integer.MAX_VALUE, because the
      // content is not limited along the scroll axis; horizontal scrolling passes it through
      // unchanged.
      if (this.vertical) {
         constraint = Integer.MAX_VALUE;
      } else {
         constraint = size;
      }

      return measurable.intrinsicWidth(constraint);
   }

   @Override
   public final int maxIntrinsicWidth(NodeStore store, MeasurableScope measurable, int size) {
      int constraint;
      if (this.vertical) {
         constraint = Integer.MAX_VALUE;
      } else {
         constraint = size;
      }

      return measurable.intrinsicWidthMax(constraint);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, MeasurableScope measurable, long constraints) {
      NodeUtils.validateAxis(constraints, this.vertical ? Axis.Vertical : Axis.Horizontal);
      int maxHeight;
      // The child's height limit is lifted only for vertical scrolling; the width limit is lifted
      // in the next call for horizontal scrolling.
      if (this.vertical) {
         maxHeight = Integer.MAX_VALUE;
      } else {
         maxHeight = Constraints.maxHeight(constraints);
      }

      // Measure the content unbounded along the scroll axis
      Placeable placeable = measurable.measure(Constraints.copyWithDefaults(constraints, 0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
      // The reported size is the child's size capped at the constraint maximum; a child 300 high
      // under a 200 maximum reports 200.
      int width = placeable.width;
      int widthLimit = Constraints.maxWidth(constraints);
      if (width > widthLimit) {
         width = widthLimit;
      }

      int height = placeable.height;
      int heightLimit = Constraints.maxHeight(constraints);
      if (height > heightLimit) {
         height = heightLimit;
      }

      // The scroll range is the child's overflow along the scroll axis, 300 - 200 = 100 in that
      // example; for horizontal scrolling the width overflow replaces it.
      int scrollRange = placeable.height - height;
      int horizontalRange = placeable.width - width;
      if (!this.vertical) {
         scrollRange = horizontalRange;
      }

      // After the range, minOffset receives the viewport extent and maxOffset the full content
      // extent along the scroll axis.
      this.axisState.setAxisRange(scrollRange);
      AxisState state = this.axisState;
      int viewportSize;
      if (this.vertical) {
         viewportSize = height;
      } else {
         viewportSize = width;
      }

      state.minOffset.set(viewportSize);
      state = this.axisState;
      int contentSize;
      if (this.vertical) {
         contentSize = placeable.height;
      } else {
         contentSize = placeable.width;
      }

      state.maxOffset.set(contentSize);
      // active is set to FALSE on every measure pass.
      this.axisState.active.setValue(Boolean.FALSE);
      // The placement lambda captures the scroll range and the measured child; the fence orders
      // these field stores before the lambda is handed to layout.
      OffsetLambda placement = new OffsetLambda((byte)1);
      placement.owner = this;
      placement.offset = scrollRange;
      placement.placeable = placeable;
      VarHandle.storeStoreFence();
      return scope.layout(width, height, Alignments.Center, placement);
   }

   @Override
   public final int minIntrinsicHeight(NodeStore store, MeasurableScope measurable, int size) {
      int constraint;
      if (!this.vertical) {
         constraint = Integer.MAX_VALUE;
      } else {
         constraint = size;
      }

      return measurable.intrinsicHeight(constraint);
   }

   @Override
   public final int maxIntrinsicHeight(NodeStore store, MeasurableScope measurable, int size) {
      int constraint;
      if (!this.vertical) {
         constraint = Integer.MAX_VALUE;
      } else {
         constraint = size;
      }

      return measurable.intrinsicHeightMax(constraint);
   }

   @Override
   public final void setSelection(Session session) {
      SessionUtils.attach(session);
      ScrollAxisBound firstBound = new ScrollAxisBound((byte)0);
      firstBound.owner = this;
      VarHandle.storeStoreFence();
      ScrollAxisBound secondBound = new ScrollAxisBound((byte)1);
      secondBound.owner = this;
      VarHandle.storeStoreFence();
      ScrollAxisRange range = new ScrollAxisRange(firstBound, secondBound);
      if (this.vertical) {
         SessionKey key = SessionKeys.VERTICAL;
         Descriptor descriptor = SessionUtils.descriptors[15];
         session.set(key, range);
         return;
      }

      SessionKey key = SessionKeys.HORIZONTAL;
      Descriptor descriptor = SessionUtils.descriptors[14];
      session.set(key, range);
   }
}
