/*
 * Measures and places a scaffold's slots in one pass. Top bar, snackbar, floating action button
 * and bottom bar are subcomposed and measured in that order. Their sizes give the FAB position,
 * the snackbar offset and the content insets. The insets are written into scaffoldState before the
 * content is subcomposed, so content comes last. All placeables and offsets are handed to a
 * LayoutPlacer2, and the layout takes the maximum width and height of the incoming constraints.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ScaffoldMeasurePolicy implements BinaryOperation {
    public ScaffoldSpacing scaffoldSpacing;
    public ComposableWrapper topBarSlots;
    public ComposableWrapper snackbarSlots;
    public ComposableWrapper fabSlots;
    public byte barPlacement;
    public ComposableWrapper bottomBarSlots;
    public ScaffoldState scaffoldState;
    public ComposableWrapper contentSlots;

    @Override
    public final Object combine(Object scopeObj, Object constraintsObj) {
        ScaffoldSpacing spacing = this.scaffoldSpacing;
        MeasureScope scope = (MeasureScope) scopeObj;
        Constraints constraints = (Constraints) constraintsObj;
        // The layout size is always the maximum of the incoming constraints, whatever the children
        // measure.
        int layoutWidth = Constraints.maxWidth(constraints.value);
        int layoutHeight = Constraints.maxHeight(constraints.value);
        // These derived constraints are used for the top bar, bottom bar and content; snackbar and
        // FAB get a further-adjusted copy.
        long constraintsUtil = Constraints.bounds(constraints.value, 0, 0, 0, 0, 10);
        // Start and end spacing depend on layout direction, so in RTL they apply to the mirrored
        // sides.
        int startSpace = spacing.startSpacing(scope, scope.getLayoutDirection());
        int endSpace = spacing.endSpacing(scope, scope.getLayoutDirection());
        int topSpace = spacing.topSpacing(scope);

        List topBarMeasurables = scope.subcompose(topBarSlots, ScaffoldSlot.TopBar);
        ArrayList topBarPlaceables = new ArrayList(topBarMeasurables.size());
        int topBarSize = topBarMeasurables.size();
        for (int i = 0; i < topBarSize; ++i) {
            Measurable measurableObj = (Measurable) topBarMeasurables.get(i);
            topBarPlaceables.add(measurableObj.measure(constraintsUtil));
        }

        // Keeps the tallest top bar. A later item replaces the current one only if it is strictly
        // taller, so ties keep the earlier one: heights 40, 56, 56 pick the item at index 1.
        Object topBarNext;
        if (topBarPlaceables.isEmpty()) {
            topBarNext = null;
        } else {
            topBarNext = topBarPlaceables.get(0);
            int start = ((Placeable) topBarNext).height;
            int lastIdxT = topBarPlaceables.size() - 1;
            if (1 <= lastIdxT) {
                for (int iT = 1; ; ++iT) {
                    Object next2T = topBarPlaceables.get(iT);
                    int end = ((Placeable) next2T).height;
                    if (start < end) {
                        topBarNext = next2T;
                        start = end;
                    }
                    if (iT == lastIdxT) break;
                }
            }
        }

        Placeable topBarPlaceable = (Placeable) topBarNext;
        // With no top bar the height is 0.
        int topBarHeight = topBarPlaceable != null ? topBarPlaceable.height : 0;

        List snackbarMeasurables = scope.subcompose(snackbarSlots, ScaffoldSlot.Snackbar);
        ArrayList snackbarPlaceables = new ArrayList(snackbarMeasurables.size());
        int snackbarCount = snackbarMeasurables.size();
        for (int i = 0; i < snackbarCount; ++i) {
            Measurable measurable = (Measurable) snackbarMeasurables.get(i);
            // The snackbar is measured with constraints reduced by start plus end spacing
            // horizontally and by top spacing vertically.
            snackbarPlaceables.add(measurable.measure(ConstraintsUtils.adjust(-startSpace - endSpace, -topSpace, constraintsUtil)));
        }

        Object snackbarTall;
        if (snackbarPlaceables.isEmpty()) {
            snackbarTall = null;
        } else {
            snackbarTall = snackbarPlaceables.get(0);
            int snTall = ((Placeable) snackbarTall).height;
            int snLast = snackbarPlaceables.size() - 1;
            if (1 <= snLast) {
                for (int i = 1; ; ++i) {
                    Object snNext = snackbarPlaceables.get(i);
                    int snH = ((Placeable) snNext).height;
                    if (snTall < snH) {
                        snackbarTall = snNext;
                        snTall = snH;
                    }
                    if (i == snLast) break;
                }
            }
        }

        Placeable snStall = (Placeable) snackbarTall;
        int snackbarHeight = snStall != null ? snStall.height : 0;
        // The widest snackbar is found separately from the tallest and becomes the placer's
        // contentWidth.
        Object snWide;
        if (snackbarPlaceables.isEmpty()) {
            snWide = null;
        } else {
            snWide = snackbarPlaceables.get(0);
            int sw0 = ((Placeable) snWide).width;
            int swLast = snackbarPlaceables.size() - 1;
            if (1 <= swLast) {
                for (int i = 1; ; ++i) {
                    Object snNext = snackbarPlaceables.get(i);
                    int snW = ((Placeable) snNext).width;
                    if (sw0 < snW) {
                        snWide = snNext;
                        sw0 = snW;
                    }
                    if (i == swLast) break;
                }
            }
        }

        Placeable snStidePlaceable = (Placeable) snWide;
        int snWidth = snStidePlaceable != null ? snStidePlaceable.width : 0;

        List fabMeasurables = scope.subcompose(fabSlots, ScaffoldSlot.Fab);
        ArrayList fabPlaceables = new ArrayList(fabMeasurables.size());
        int fabCount = fabMeasurables.size();
        for (int i = 0; i < fabCount; ++i) {
            Measurable fabMeas = (Measurable) fabMeasurables.get(i);
            // The FAB uses the same reduced constraints as the snackbar.
            Placeable fabPlace = fabMeas.measure(ConstraintsUtils.adjust(-startSpace - endSpace, -topSpace, constraintsUtil));
            // Empty floating action buttons are skipped
            Placeable activePlace = (fabPlace.height == 0 || fabPlace.width == 0) ? null : fabPlace;
            if (activePlace != null) {
                fabPlaceables.add(activePlace);
            }
        }

        IntPair fabPair;
        // A position is computed only when at least one FAB measured with non-zero width and
        // height.
        if (!fabPlaceables.isEmpty()) {
            Object fabWide;
            if (fabPlaceables.isEmpty()) {
                fabWide = null;
            } else {
                fabWide = fabPlaceables.get(0);
                int fw = ((Placeable) fabWide).width;
                int flastFw = fabPlaceables.size() - 1;
                if (1 <= flastFw) {
                    for (int i = 1; ; ++i) {
                        Object fxNext = fabPlaceables.get(i);
                        int fxW = ((Placeable) fxNext).width;
                        if (fw < fxW) {
                            fabWide = fxNext;
                            fw = fxW;
                        }
                        if (i == flastFw) break;
                    }
                }
            }

            fabWide.getClass();
            int fabWidth = ((Placeable) fabWide).width;

            Object fabTall;
            if (fabPlaceables.isEmpty()) {
                fabTall = null;
            } else {
                fabTall = fabPlaceables.get(0);
                int flastH = ((Placeable) fabTall).height;
                int fh0 = fabPlaceables.size() - 1;
                if (1 <= fh0) {
                    for (int i = 1; ; ++i) {
                        Object tNext = fabPlaceables.get(i);
                        int nextH = ((Placeable) tNext).height;
                        if (flastH < nextH) {
                            fabTall = tNext;
                            flastH = nextH;
                        }
                        if (i == fh0) break;
                    }
                }
            }

            fabTall.getClass();
            int fabHeight = ((Placeable) fabTall).height;

            int finalFabX;
            // Placement 0 puts the FAB at the start side, 2 and 3 at the end side, and any other
            // value centres it. With width 1080, FAB width 168 and no spacing, centring gives
            // (1080 - 168) / 2 = 456. End side in LTR, with 16dp as 42px, gives 1080 - 42 - 168 =
            // 870.
            if (barPlacement == 0) {
                if (scope.getLayoutDirection() != ModifierState.Ltr) {
                    finalFabX = layoutWidth - scope.toPx(16.0F) - fabWidth - endSpace;
                } else {
                    int px1 = scope.toPx(16.0F);
                    finalFabX = px1 + startSpace;
                }
            } else if (barPlacement != 2 && barPlacement != 3) {
                finalFabX = (layoutWidth - fabWidth + startSpace - endSpace) / 2;
            } else if (scope.getLayoutDirection() == ModifierState.Ltr) {
                finalFabX = layoutWidth - scope.toPx(16.0F) - fabWidth - endSpace;
            } else {
                int px1 = scope.toPx(16.0F);
                finalFabX = px1 + startSpace;
            }

            fabPair = new IntPair();
            fabPair.first = finalFabX;
            // The pair holds the x position and the tallest FAB height, which the vertical offset
            // uses below.
            fabPair.second = fabHeight;
            VarHandle.storeStoreFence();
        } else {
            fabPair = null;
        }

        List bottomMeasurables = scope.subcompose(bottomBarSlots, ScaffoldSlot.BottomBar);
        ArrayList bottomPlaceables = new ArrayList(bottomMeasurables.size());
        int bCount = bottomMeasurables.size();
        for (int i = 0; i < bCount; ++i) {
            Measurable bMeas = (Measurable) bottomMeasurables.get(i);
            bottomPlaceables.add(bMeas.measure(constraintsUtil));
        }

        Object bTall;
        if (bottomPlaceables.isEmpty()) {
            bTall = null;
        } else {
            bTall = bottomPlaceables.get(0);
            int bHeight = ((Placeable) bTall).height;
            int bLast = bottomPlaceables.size() - 1;
            if (1 <= bLast) {
                for (int i = 1; ; ++i) {
                    Object bNext = bottomPlaceables.get(i);
                    int nH = ((Placeable) bNext).height;
                    if (bHeight < nH) {
                        bTall = bNext;
                        bHeight = nH;
                    }
                    if (i == bLast) break;
                }
            }
        }

        Placeable bottomPlaceable = (Placeable) bTall;
        // Stays null, not 0, when there is no bottom bar, so later steps can tell a missing bar
        // from an empty one.
        Integer bottomBarHeight = bottomPlaceable != null ? Integer.valueOf(bottomPlaceable.height) : null;

        Integer fabOrBottomHeight;
        if (fabPair != null) {
            int fabOffsetY = fabPair.second;
            int fabY;
            // With a bottom bar and placement other than 3, the offset stacks bottom bar height,
            // FAB height and 16dp. With bar 80, FAB 56 and 16dp as 42, that is 178. Otherwise it
            // adds top spacing instead of the bar height.
            if (bottomBarHeight != null && barPlacement != 3) {
                int aboveBottomBar = bottomBarHeight.intValue() + fabOffsetY;
                fabY = scope.toPx(16.0F) + aboveBottomBar;
            } else {
                fabY = scope.toPx(16.0F) + fabOffsetY + spacing.topSpacing(scope);
            }
            fabOrBottomHeight = fabY;
        } else {
            fabOrBottomHeight = null;
        }

        // Zero when no snackbar has height. Otherwise the snackbar height is added to the first
        // of: the FAB offset, the bottom bar height, the top spacing. A 48px snackbar over a FAB
        // offset of 178 gives 226.
        int snackbarOffset = snackbarHeight != 0
                ? snackbarHeight + (fabOrBottomHeight != null ? fabOrBottomHeight.intValue()
                        : bottomBarHeight != null ? bottomBarHeight.intValue() : spacing.topSpacing(scope))
                : 0;

        ScaffoldLayoutInfo layoutInfo = new ScaffoldLayoutInfo();
        layoutInfo.spacing = spacing;
        layoutInfo.scope = scope;
        VarHandle.storeStoreFence();

        // The choice depends on whether any top bar items exist, not on their height, so a top bar
        // of zero height still gives a 0dp inset.
        float topInset;
        if (topBarPlaceables.isEmpty()) {
            topInset = layoutInfo.defaultTopOffset();
        } else {
            topInset = scope.toDp(topBarHeight);
        }

        float bottomInset = bottomBarHeight != null ? scope.toDp(bottomBarHeight.intValue()) : layoutInfo.defaultBottomOffset();
        float contentPadding = ModifierUtils.calculateStartInset(layoutInfo, scope.getLayoutDirection());
        float endInset = ModifierUtils.calculateEndInset(layoutInfo, scope.getLayoutDirection());
        // Packs start, top, end and bottom insets in that order. It must be stored before the
        // content subcompose below, whose slot holder carries the same scaffoldState.
        Color bodyInsetsVertical = new Color(contentPadding, topInset, endInset, bottomInset);
        scaffoldState.state.setValue(bodyInsetsVertical);

        ScaffoldSlot contentLabel = ScaffoldSlot.MainContent;
        ContentSlotHolder slot = new ContentSlotHolder((byte) 2);
        slot.content = contentSlots;
        slot.state = scaffoldState;
        VarHandle.storeStoreFence();

        // A new wrapper is built on each pass, binding the content slots and scaffoldState under
        // the MainContent slot.
        List contentMeasurables = scope.subcompose(new ComposableWrapper(-278021671, true, slot), contentLabel);
        ArrayList contentPlaceables = new ArrayList(contentMeasurables.size());
        int contentSize = contentMeasurables.size();
        for (int i = 0; i < contentSize; ++i) {
            Measurable contentMeasurable = (Measurable) contentMeasurables.get(i);
            // Content is measured against the full derived constraints, not shrunk by the bars;
            // offsets are left to the placer.
            contentPlaceables.add(contentMeasurable.measure(constraintsUtil));
        }

        LayoutPlacer2 placer = new LayoutPlacer2();
        placer.startItems = topBarPlaceables;
        placer.centerItems = contentPlaceables;
        placer.endItems = snackbarPlaceables;
        placer.anchor = fabPair;
        placer.bottomItems = bottomPlaceables;
        placer.width = layoutWidth;
        placer.contentWidth = snWidth;
        placer.arrangement = spacing;
        placer.layoutScope = scope;
        placer.height = layoutHeight;
        placer.offset = snackbarOffset;
        placer.anchorItems = fabPlaceables;
        placer.anchorOffset = fabOrBottomHeight;
        placer.bottomOffset = bottomBarHeight;
        VarHandle.storeStoreFence();
        // Placement runs later through the placer, which keeps every list and offset computed
        // above.
        return scope.layout(layoutWidth, layoutHeight, AlignmentLines.EMPTY, placer);
    }
}
