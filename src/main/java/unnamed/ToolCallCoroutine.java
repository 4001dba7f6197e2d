/*
 * Packs three coroutine bodies into one class, chosen by kind. Kind 0 passes two new coroutine
 * bodies to q62.H with the caller's scope. Kind 1 prunes back-stack and map entries that no longer
 * match a screen's target. Any other kind runs one named phone tool and builds its ToolOutput. b
 * copies the stored arguments into a fresh instance for a new continuation, k calls b and then v,
 * and v holds the bodies, none of which returns COROUTINE_SUSPENDED.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ToolCallCoroutine extends w85 implements oq1 {
    /**
     * Selects the body that b, k and v run: 0, 1, or any other value for the tool call.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg2;
    /**
     * In kind 0, b sets this to the scope. In the other kinds it holds the first constructor
     * argument.
     */
    public Object context;

    /**
     * Kind 0 constructor. The argument order differs from the field numbering: list goes to arg3
     * and the second ge goes to arg2.
     */
    public ToolCallCoroutine(ge collector, List list, qr3 state, pr3 stateHolder, ge otherCollector, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.arg1 = collector;
        this.arg3 = list;
        this.arg4 = state;
        this.arg5 = stateHolder;
        this.arg2 = otherCollector;
    }

    public ToolCallCoroutine(Object context, Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        // Only kind 0 stores value as context, so only that body sees the scope. The other kinds
        // carry over the context they were built with.
        byte kind = this.kind;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                ToolCallCoroutine toolCallCoroutine = new ToolCallCoroutine((ge) arg1, (List) arg3, (qr3) arg4, (pr3) arg5, (ge) arg2, continuation);
                toolCallCoroutine.context = value;
                return toolCallCoroutine;
            case 1:
                return new ToolCallCoroutine((qt5) this.context, (be3) arg1, (id3) arg2, (ib3) arg3, (l35) arg4, (vk0) arg5, continuation, (byte) 1);
            default:
                return new ToolCallCoroutine((ToolRunner) this.context, (ToolArgs) arg1, (RoutineKind) arg2, (Settings) arg3, (Map) arg4, (String) arg5, continuation, (byte) 2);
        }
    }

    @Override
    public final Object k(Object scopeObject, Object continuationObject) {
        byte kind = this.kind;
        Unit unit = gz5.a;
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        // Kinds 0 and 1 discard v's value and report Unit. The default kind returns whatever v
        // produced, which is the tool output.
        switch (kind) {
            case 0:
                ((ToolCallCoroutine) b(continuation, coroutineScope)).v(unit);
                return unit;
            case 1:
                ((ToolCallCoroutine) b(continuation, coroutineScope)).v(unit);
                return unit;
            default:
                return ((ToolCallCoroutine) b(continuation, coroutineScope)).v(unit);
        }
    }

    @Override
    public final Object v(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.context;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                no2.Y(result);
                ge collector = (ge) this.arg1;
                // The two bodies are launched only when the scope's context has no element for key
                // co1.n. Otherwise CoroutineHelper.fail is called and v returns null.
                if (coroutineScope.getCoroutineContext().get(co1.n) == null) {
                    q62.H(coroutineScope, null, new ForwardCollector(collector, (List) this.arg3, (qr3) this.arg4, (pr3) this.arg5, null), 3);
                    q62.H(coroutineScope, null, new RotationAnimator((ge) this.arg2, null, (byte) 1), 3);
                    return gz5.a;
                }
                CoroutineHelper.fail();
                return null;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                no2.Y(result);
                qt5 screen = (qt5) this.context;
                Object current = screen.a.J0();
                tr3 target = screen.c;
                // Nothing changes unless screen.a.J0() still equals the target value. In addition,
                // when arg1's b.f.l() yields a non-null id3, the target must also equal arg2.
                if (!r62.l(current, target.getValue()) || (((id3) ((be3) this.arg1).b.f.l()) != null && !r62.l(target.getValue(), (id3) this.arg2))) {
                    return gz5.a;
                }
                List list = (List) ((l35) this.arg4).getValue();
                vk0 composableBackStackHandler = (vk0) this.arg5;
                Iterator it = list.iterator();
                // Each id3 in the arg4 list goes to c on the handler's b() result before the map
                // is pruned.
                while (it.hasNext()) {
                    composableBackStackHandler.b().c((id3) it.next());
                }
                ib3 entryMap = (ib3) this.arg3;
                // entryMap is an open-addressing table. Its a array packs one control byte per
                // slot, eight to a long; b holds keys and c_2 float values; d is used as the
                // capacity mask and e as the size.
                long[] metadata = entryMap.a;
                // lastGroup is length minus 2, so the final word of a is never scanned. For
                // example, an array of length 3 scans groups 0 and 1.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups whose eight slots are all empty or deleted.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Earlier groups give ~(negative) >>> 31 = 0, so all 8 slots are
                            // scanned. At group == lastGroup, ~0 >>> 31 = 1, giving 7 slots, and
                            // the check below then ends the loop.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128, meaning its high bit is clear, marks a
                                // full slot. word shifts by 8 per slot, so its low byte is always
                                // the current slot.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = entryMap.b[index];
                                    float value = entryMap.c_2[index];
                                    // Entries whose key differs from the current target's q are
                                    // removed. Matching entries stay.
                                    if (!r62.l((String) key, ((id3) target.getValue()).q)) {
                                        entryMap.e--;
                                        long[] entries = entryMap.a;
                                        int capacity = entryMap.d;
                                        int wordIndex = index >> 3;
                                        int shift = (index & 7) << 3;
                                        // Marks the slot as deleted, also in the cloned trailing group.
                                        long marked = entries[wordIndex] & ~(255L << shift) | 254L << shift;
                                        entries[wordIndex] = marked;
                                        // The mirror word comes from (index - 7 & capacity) +
                                        // (capacity & 7), shifted right by 3. With capacity 15 and
                                        // index 2, this is (11 + 7) >> 3 = 2. With index 9 it is 9
                                        // >> 3 = 1, the slot's own word.
                                        entries[(index - 7 & capacity) + (capacity & 7) >> 3] = marked;
                                        // The key reference is cleared. The float in c_2 is left
                                        // as it was.
                                        entryMap.b[index] = null;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                return gz5.a;
                            }
                        }
                        // Groups holding no full slot come straight here, and the loop stops after
                        // lastGroup.
                        if (group == lastGroup) {
                            return gz5.a;
                        }
                        group++;
                    }
                }
                return gz5.a;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                no2.Y(result);
                ToolRunner toolRunner = (ToolRunner) this.context;
                ToolArgs toolArgs = (ToolArgs) this.arg1;
                RoutineKind routineKind = (RoutineKind) this.arg2;
                Settings settings = (Settings) this.arg3;
                Map map = (Map) this.arg4;
                String label = (String) this.arg5;
                ScreenTools screenTools = toolRunner.cachedScreenTools;
                // Without cached screen tools, the call reports success carrying a message rather
                // than a failure.
                if (screenTools == null) {
                    int stable = ToolOutput.stable;
                    return ToolResults.success("Phone control is off.", null);
                }
                // Tools are looked up by name. An unknown name yields a failure output that quotes
                // the name.
                PhoneTool actionHandler = toolRunner.toolRegistry.handlers.get(toolArgs.name);
                if (actionHandler == null) {
                    int stable = ToolOutput.stable;
                    return ToolResults.failure("There is no tool called " + toolArgs.name + ".", null);
                }
                boolean unlocked;
                // Tools outside readOnlyTools need an unlocked screen. If the screen is locked, an
                // unlock is tried with the UNLOCK-target settings. A returned ScreenMessage ends
                // the call as a success carrying its text and title.
                if (!PhoneToolSchemas.readOnlyTools.contains(toolArgs.name) && screenTools.screenReader.isScreenLocked()) {
                    ScreenMessage unlockError = screenTools.unlocker.unlock(settings.forTarget(ToolTarget.UNLOCK), routineKind, label);
                    if (unlockError != null) {
                        int stable = ToolOutput.stable;
                        return ToolResults.success(unlockError.text, unlockError.title);
                    }
                    // After an unlock, the cached last app and content are reset to empty strings.
                    // unlocked is remembered so the output can be annotated at the end.
                    ResultCache h = toolRunner.resultCache;
                    h.lastApp = "";
                    h.lastContent = "";
                    unlocked = true;
                } else {
                    unlocked = false;
                }
                oc1 defaultMaskRules = oc1.l;
                ResultCache holder = toolRunner.resultCache;
                // Per-call state is written onto the shared ScreenTools before the handler runs.
                // The finally block resets maskRules, settings and the match fields, but verbose
                // keeps this call's routineKind.
                screenTools.maskRules = map;
                ScreenReader lastReader = screenTools.lastReader;
                ScreenReader reader = screenTools.screenReader;
                GestureRunner gestureRunner = screenTools.gestureRunner;
                screenTools.settings = settings;
                screenTools.verbose = routineKind;
                ScreenChange change = null;
                ToolOutput output;
                try {
                    // Lets javac accept the catch of the checked ToolError thrown from Kotlin code.
                    if (false) {
                        throw (ToolError) null;
                    }
                    String app = reader.currentApp();
                    // detectChange compares the current app and its screen with the cache at the
                    // current uptime. A non-null result is treated as a screen change.
                    change = holder.detectChange(app, reader.screenFor(app), SystemClock.uptimeMillis());
                    boolean needsScreen = PhoneTools.needsScreen(toolArgs);
                    String name = toolArgs.name;
                    // A change aborts only tools that need the screen; those get a failure with
                    // the change summary and a fresh description. Other tools still run, and the
                    // change is passed to prependNote with their output.
                    if (change == null || !needsScreen) {
                        ScreenSnapshot snapshot;
                        // A snapshot is taken and given to lastReader.update for tools that need
                        // the screen, and also for scroll and swipe.
                        if (!needsScreen && !name.equals("scroll") && !name.equals("swipe")) {
                            snapshot = null;
                        } else {
                            snapshot = gestureRunner.snapshot();
                            lastReader.update(snapshot);
                        }
                        ScreenSnapshot checked;
                        if (snapshot == null) {
                            // press_key and open_app take a snapshot only for the blocked-target
                            // check. For example, open_app with needsScreen false has a null
                            // snapshot for matching but a non-null checked.
                            if (!name.equals("press_key") && !name.equals("open_app")) {
                                checked = null;
                            } else {
                                checked = gestureRunner.snapshot();
                            }
                        } else {
                            checked = snapshot;
                        }
                        // blockBack is true only when the settings match for the checked screen is
                        // a BlockedTarget. Without any snapshot it stays false.
                        screenTools.blockBack = checked != null ? SettingsMatcher.match(checked, settings, routineKind) instanceof BlockedTarget : false;
                        ScreenMatch match = ScreenMatch.resolve(toolArgs, screenTools.redactOnly, snapshot, ToolRunner.resolveAppTarget(toolArgs, screenTools, app));
                        screenTools.sessionInfo = match;
                        // matched requires both a resolved match and lastReader accepting it for
                        // this routine kind and these settings.
                        screenTools.matched = match != null && lastReader.accepts(match, routineKind, settings);
                        screenTools.lastScreen = match != null;
                        output = ToolRunner.prependNote(change, actionHandler.run(toolArgs, screenTools));
                    } else {
                        int stable = ToolOutput.stable;
                        output = ToolResults.failure(change.summary() + " Nothing was done.\n\n" + screenTools.describe(gestureRunner.snapshot(), false), "The screen changed");
                    }
                } catch (ToolError error) {
                    // A ToolError carries its own output, which still receives the change note.
                    output = ToolRunner.prependNote(change, error.output);
                } catch (Exception exception) {
                    int stable = ToolOutput.stable;
                    String message = exception.getMessage();
                    // Any other exception becomes a failure quoting its message, or its simple
                    // class name when the message is null.
                    output = ToolResults.failure("The phone hit an error: ".concat(message == null ? exception.getClass().getSimpleName() : message), null);
                } finally {
                    screenTools.maskRules = defaultMaskRules;
                    screenTools.settings = null;
                    screenTools.matched = false;
                    screenTools.lastScreen = false;
                    screenTools.sessionInfo = null;
                    screenTools.blockBack = false;
                    // lastActionTime is stamped in finally, so it is updated even when the handler
                    // threw.
                    holder.lastActionTime = SystemClock.uptimeMillis();
                }
                if (unlocked) {
                    // A prior unlock is reported by rebuilding the output with "Unlocked the
                    // phone" as its last field, keeping the other four fields.
                    output = new ToolOutput(output.success, output.text, output.image, output.details, "Unlocked the phone");
                }
                return output;
            }
        }
    }
}
