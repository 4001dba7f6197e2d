package unnamed;

import app.brirorel.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

/**
 * Renders one list row. Only the last non-header row gets a status action; every row gets its
 * button list.
 */
public final class ActionButtonsContent implements FlowCollectorLike {
    public SearchInputController viewModel;
    public MeResponse pageState;
    public CancellableCallback fallbackAction;
    public Invokable backNavigator;
    public cc3 showEditState;
    public cc3 editableState;
    public List items;
    public cc3 enabledState;
    public Invokable navigator;
    public RoutineCreator routineCreator;

    @Override
    public final Object t(Object i, Object item, Object composer, Object changed) {
        List<ChatRow> items = this.items;
        MeResponse page = this.pageState;
        Invokable navigator = this.navigator;
        SearchInputController vm = this.viewModel;
        Invokable backNav = this.backNavigator;
        CancellableCallback fallback = this.fallbackAction;

        cc3 sheetState = this.enabledState;
        StateHolderLike showEditMap = this.showEditState;
        StateHolderLike editableFlag = this.editableState;

        int actionIndex = (Integer) i;
        int headerFlag = (Integer) changed;
        ChatRow action = (ChatRow) item;

        yr1 composer2 = (yr1) composer;

        action.getClass();

        String actionKey = action.a;
        boolean hasHeader = action.g;


        int flags = headerFlag;
        // Bits 6 describe the index slot. When they are unset, d decides: 4 means changed, 2 means
        // same.
        if ((headerFlag & 6) == 0) flags |= composer2.d(actionIndex) ? 4 : 2;
        // Bits 48 describe the action slot: 32 means changed, 16 means same. Bit 64 makes h do the
        // comparison instead of f.
        if ((headerFlag & 48) == 0) flags |= ((headerFlag & 64) == 0 ? composer2.f(action) : composer2.h(action)) ? 32 : 16;

        // Skipping is allowed only when flags & 147 equals 146, e.g. 146 = 128 + 16 + 2: both
        // slots unchanged and the low bit clear.
        if (!composer2.O(flags & 1, (flags & 147) != 146)) {
            composer2.R();
            return gz5.a;
        }

        RowAction actionRunnable = null;
        kz5 empty = ql0.a;

        // On all other rows actionRunnable stays null.
        boolean isLast = actionIndex == items.size() - 1;
        if (isLast && !hasHeader) {
            // Each branch opens a group with its own fixed key and closes it with p(false),
            // keeping group structure balanced on both paths.
            composer2.X(1740469715);
            OutcomeCode outcome = action.d;
            MapEntry editableItem = (MapEntry) ((Map) showEditMap.getValue()).get(actionKey);

            boolean navChanged = composer2.f(navigator) | composer2.h(vm);
            // (flags & 112) == 32 means the action slot was reported changed. Bit 64 forces an h
            // check instead.
            boolean actionDependencyChanged = navChanged | (((flags & 112) == 32) || ((((flags & 64) != 0) && composer2.h(action))));
            Object editCallback = composer2.L();
            CancellableCallback onEdit;
            // The cached callback is rebuilt when a captured value changed or nothing is cached
            // yet (empty). Otherwise the stored one is reused.
            if (actionDependencyChanged || editCallback == empty) {
                ClickHandler clickHandler = new ClickHandler((byte) 0);
                clickHandler.m = navigator;
                clickHandler.n = vm;
                clickHandler.o = action;
                VarHandle.storeStoreFence();
                composer2.g0(clickHandler);
                editCallback = clickHandler;
            }
            onEdit = (CancellableCallback) editCallback;

            boolean backNavChanged = composer2.f(backNav) | (((flags & 112) == 32) || ((((flags & 64) != 0) && composer2.h(action))));
            Object retryCallback = composer2.L();
            CancellableCallback onRetry;
            if (backNavChanged || retryCallback == empty) {
                RetryHandler rh = new RetryHandler((byte) 16);
                rh.m = backNav;
                rh.n = action;
                VarHandle.storeStoreFence();
                composer2.g0(rh);
                retryCallback = rh;
            }
            onRetry = (CancellableCallback) retryCallback;

            boolean sheetChanged = composer2.f(sheetState);
            Object sheetAction = composer2.L();
            CancellableCallback responseSheetCallback;
            if (sheetChanged || sheetAction == empty) {
                FallbackHandler fh = new FallbackHandler((byte) 5);
                fh.m = sheetState;
                VarHandle.storeStoreFence();
                composer2.g0(fh);
                sheetAction = fh;
            }
            responseSheetCallback = (CancellableCallback) sheetAction;

            // getClass() fails fast if any callback is null.
            onEdit.getClass();
            onRetry.getClass();
            responseSheetCallback.getClass();

            // A null outcome maps to -1, which matches no branch and leaves no action.
            int typeFlag = (outcome == null) ? -1 : jj4.$SwitchMap$unnamed$cw1[outcome.ordinal()];

            if (typeFlag == 1) {
                RetryAction r = new RetryAction();
                r.a = onRetry;
                VarHandle.storeStoreFence();
                actionRunnable = r;
            } else if (typeFlag == 2) {
                if (editableItem == null) {
                    StepAction s = new StepAction();
                    s.a = onEdit;
                    VarHandle.storeStoreFence();
                    actionRunnable = s;
                } else if (page != null && page.balanceMicros > editableItem.a) {
                    StepAction s = new StepAction();
                    s.a = onEdit;
                    VarHandle.storeStoreFence();
                    actionRunnable = s;
                } else if (fallback != null) {
                    EditAction e = new EditAction();
                    e.a = fallback;
                    VarHandle.storeStoreFence();
                    actionRunnable = e;
                }
            } else if (typeFlag == 3) {
                if (editableItem == null) {
                    StepAction s = new StepAction();
                    s.a = onEdit;
                    VarHandle.storeStoreFence();
                    actionRunnable = s;
                } else if (page != null) {
                    // Choose step when l rejects the pair. When l accepts it, compare d with b.
                    if (!Objects2.l(page.period.a, editableItem.c)) {
                        StepAction s = new StepAction();
                        s.a = onEdit;
                        VarHandle.storeStoreFence();
                        actionRunnable = s;
                    } else {
                        // A null counts as 0, e.g. page.d null with b 0 gives 0 > 0, false, so the
                        // sheet fallback is chosen.
                        long pageId = (page.capMicros != null ? page.capMicros : 0L);
                        long editId = (editableItem.b != null ? editableItem.b : 0L);
                        if (pageId > editId) {
                            StepAction s = new StepAction();
                            s.a = onEdit;
                            VarHandle.storeStoreFence();
                            actionRunnable = s;
                        } else {
                            FallbackAction f = new FallbackAction();
                            f.a = responseSheetCallback;
                            VarHandle.storeStoreFence();
                            actionRunnable = f;
                        }
                    }
                } else {
                    FallbackAction f = new FallbackAction();
                    f.a = responseSheetCallback;
                    VarHandle.storeStoreFence();
                    actionRunnable = f;
                }
            } else if (typeFlag == 4) {
                StepAction s = new StepAction();
                s.a = onEdit;
                VarHandle.storeStoreFence();
                actionRunnable = s;
            }
            composer2.p(false);
        } else {
            composer2.X(1740940481);
            composer2.p(false);
        }

        ButtonSpec primaryButton = ButtonFactory.m(action.b, composer2);
        String runLabel = StringResources.E(R.string.run_again, composer2);

        boolean runChanged = composer2.f(navigator) | composer2.h(vm);
        boolean runDependencyChanged = runChanged | (((flags & 112) == 32) || ((((flags & 64) != 0) && composer2.h(action))));
        Object runCallback = composer2.L();
        CancellableCallback onRun;
        if (runDependencyChanged || runCallback == empty) {
            ClickHandler clickHandler = new ClickHandler((byte) 1);
            clickHandler.m = navigator;
            clickHandler.n = vm;
            clickHandler.o = action;
            VarHandle.storeStoreFence();
            composer2.g0(clickHandler);
            runCallback = clickHandler;
        }
        onRun = (CancellableCallback) runCallback;
        ButtonSpec runAgainButton = new ButtonSpec(runLabel, onRun);

        String editLabel = StringResources.E(R.string.edit, composer2);
        boolean editDependencyChanged = composer2.h(vm) | (((flags & 112) == 32) || ((((flags & 64) != 0) && composer2.h(action))));
        Object editCallback = composer2.L();
        CancellableCallback toggleEdit;
        if (editDependencyChanged || editCallback == empty) {
            EditHandler eh = new EditHandler((byte) 0);
            eh.m = vm;
            eh.n = action;
            VarHandle.storeStoreFence();
            composer2.g0(eh);
            editCallback = eh;
        }
        toggleEdit = (CancellableCallback) editCallback;
        ButtonSpec editButton = new ButtonSpec(editLabel, toggleEdit);

        List<ButtonSpec> buttonList;
        // Editable mode and header rows show only the primary button. Other rows also get
        // run-again and edit.
        if (((Boolean) editableFlag.getValue()).booleanValue() || hasHeader) {
            buttonList = CaptureHeaders.C(primaryButton);
        } else if (routineCreator != null && action.d != null) {
            // A finished row also offers Save as routine: its task becomes a routine's text.
            buttonList = CaptureHeaders.D(new ButtonSpec[]{primaryButton, runAgainButton, editButton, ButtonFactory.save(routineCreator, vm, action)});
        } else {
            ButtonSpec[] allButtons = new ButtonSpec[]{primaryButton, runAgainButton, editButton};
            buttonList = CaptureHeaders.D(allButtons);
        }

        boolean isGroupEnd = false;
        // A header row ends its group when the next item is null or is not a header.
        if (hasHeader) {
            ChatRow nextItem = (ChatRow) vh0.p0(actionIndex + 1, items);
            if (nextItem == null || !nextItem.g) {
                isGroupEnd = true;
            }
        }

        Object currentRoutine = vm.c.g();
        // The row is active when its key equals the routine returned by vm.c.g().
        boolean isActive = Objects2.l(actionKey, currentRoutine);

        // (flags >> 3 & 14) moves the action slot bits down to slot 0, e.g. 32 gives 4, then | 8
        // gives 12.
        Scaffolds.n(action, actionRunnable, buttonList, isGroupEnd, isActive, composer2, (flags >> 3 & 14) | 8);

        return gz5.a;
    }
}
