/*
 * Runs one of many small callbacks chosen by a byte id fixed at construction, so one class can
 * serve as many different function objects. The ids fall into groups: validating allowed callers,
 * hashing a code-execution tool result, checking node state, reading platform or locale values
 * from a node, visiting every optional action config of a computer tool once, and validating
 * outputters. Case 12 builds further CaseDispatcher instances for its nested configs. The ids it
 * passes must therefore match the casts in cases 13 to 28 and default, or the nested call throws
 * ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import kotlin.Unit;

public final class CaseDispatcher implements CoroutineInterface {
    /**
     * Selects the branch that invoke runs and never changes after construction. An id with no case
     * label falls to the default branch, which casts its argument to ComputerDelayConfig.
     */
    public final byte dispatcher;

    public CaseDispatcher(byte caseId) {
        this.dispatcher = caseId;
    }

    @Override
    public Object invoke(Object parameter) {
        // Label order does not affect matching. Ids 0, 2, 4, 5 and 11 still reach their cases
        // written below default, and only ids with no label anywhere take the default branch.
        switch (dispatcher) {
            case 1:
                // Every element must be an AllowedCaller; any other type throws ClassCastException
                // at the cast below.
                Iterable<?> list = (List<?>) parameter;
                int i = 0;
                for (Iterator<?> iterator = list.iterator(); iterator.hasNext(); ) {
                    Object element = iterator.next();
                    AllowedCaller allowedCaller = (AllowedCaller) element;
                    // Callers already marked validated are skipped, so a second pass over the same
                    // list does no work for them.
                    if (!allowedCaller.validated) {
                        // The four known callers are marked validated. Any other value is reported
                        // by name, and the method then returns null instead of Unit, leaving the
                        // later elements of the list unchecked.
                        if (allowedCaller.equals(AllowedCaller.DIRECT) || allowedCaller.equals(AllowedCaller.CODE_EXECUTION)) {
                            allowedCaller.validated = true;
                        } else if (allowedCaller.equals(AllowedCaller.ASSISTANT) || allowedCaller.equals(AllowedCaller.CUSTOM)) {
                            allowedCaller.validated = true;
                        } else {
                            Errors.reportInvalid(allowedCaller.name, "Unknown AllowedCaller: ");
                            return null;
                        }
                    }
                }
                // Unit is reached only when every element was validated now or was already marked.
                return Unit.INSTANCE;
            case 3:
                int result = 0;
                ToolResultContent toolResultContent = (ToolResultContent) parameter;
                int metaValue = ((ToolResultContent.Meta) null).value;
                ErrorResult err = toolResultContent.error;
                // The three result forms are checked in turn: error first, then plain, then
                // encrypted. The first non-null one decides the returned hash, and the others are
                // ignored.
                if (err != null) {
                    // An unknown or absent error code leaves result at 0, so the error hash still
                    // has a fixed seed.
                    ErrorDetail errorDetail = (ErrorDetail) err.errorCode.asKnown().orElse(null);
                    if (errorDetail != null) {
                        result = errorDetail.validity();
                    }
                    // Folds the literal tag, the error's type and the error detail value into one
                    // hash.
                    return HashCombiner.accumulateType("code_execution_tool_result_error", err.type, result);
                }
                CodeExecutionResultBlock code = toolResultContent.codeExecutionResult;
                if (code != null) {
                    i = 0;
                    // An unknown or absent output list counts as zero blocks.
                    Iterable<OutputBlock> outputs = (List<OutputBlock>) code._output().asKnown().orElse(null);
                    if (outputs != null) {
                        for (Iterator<OutputBlock> it = outputs.iterator(); it.hasNext(); ) {
                            OutputBlock block = it.next();
                            boolean hasFile = block.file.asKnown().isPresent();
                            // Each block adds 1 if its file value is known and present, and 1 more
                            // if its type equals the literal code_execution_output, so a block
                            // counts 0 to 2. For example, one block with a file and that type plus
                            // one block with neither gives 2 + 0 = 2.
                            i += (hasFile ? 1 : 0) + (Equality.areEqual(block.type, JsonLiterals.of("code_execution_output")) ? 1 : 0);
                        }
                    }
                    // The block count seeds the chain, then return code, stderr and stdout are
                    // folded in that order. Reordering these calls changes the hash.
                    int h = HashCombiner.accumulate(code._returnCode(), i);
                    h = HashCombiner.accumulate(code._stderr(), h);
                    h = HashCombiner.accumulate(code._stdout(), h);
                    // The tag and type are folded last, on top of the field chain.
                    return HashCombiner.accumulateType("code_execution_result", code._type_(), h);
                }
                EncryptedResult encrypted = toolResultContent.encryptedCodeExecutionResult;
                if (encrypted != null) {
                    // Uses the same block counting as the plain result, here over the encrypted
                    // result's outputs.
                    Iterable<OutputBlock> outputs = (List<OutputBlock>) encrypted.output.asKnown().orElse(null);
                    int i2 = 0;
                    if (outputs != null) {
                        for (Iterator<OutputBlock> it = outputs.iterator(); it.hasNext(); ) {
                            OutputBlock block = it.next();
                            boolean hasFile = block.file.asKnown().isPresent();
                            i2 += (hasFile ? 1 : 0) + (Equality.areEqual(block.type, JsonLiterals.of("code_execution_output")) ? 1 : 0);
                        }
                    }
                    // Here the fold order is encrypted stdout, return code, stderr, and the tag is
                    // encrypted_code_execution_result. The two result forms therefore differ by
                    // tag and by field order.
                    int h = HashCombiner.accumulate(encrypted.encryptedStdout, i2);
                    h = HashCombiner.accumulate(encrypted.returnCode, h);
                    h = HashCombiner.accumulate(encrypted.stderr, h);
                    return HashCombiner.accumulateType("encrypted_code_execution_result", encrypted.type, h);
                }
                // With no result form present, this returns 0, boxed as an Integer.
                return result;
            case 6:
                InputNode node = (InputNode) parameter;
                final Arrangement arrangement;
                // Only Arrangement nodes carry the deactivated flag; any other node skips the
                // check.
                if (node instanceof Arrangement) {
                    arrangement = (Arrangement) node;
                } else {
                    arrangement = null;
                }
                // After the report, control reaches the same Unit return as for an active node.
                if (arrangement != null && arrangement.deactivated) {
                    Diagnostics.reportError("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            case 7:
                // Returns true for any Candidate that is not a Marker. A null argument also gives
                // true, since instanceof is false for null.
                return !(((Candidate) parameter) instanceof Marker);
            case 8:
                DelegatingNode node2 = (DelegatingNode) parameter;
                // Reads the node's current value for LOCALE_KEY, which must be iterable, and
                // returns its first element cast to LocaleKey.
                final Iterable iterable = (Iterable) NodeUtils.currentValueOf(node2, NodeKeys.LOCALE_KEY);
                return (LocaleKey) CollectionHelpers.firstOf(iterable);
            case 9:
                final DelegatingNode node3 = (DelegatingNode) parameter;
                // This case and the next both read the node's current PLATFORM_KEY value. This one
                // returns that platform's URI handler.
                return ((Platform) NodeUtils.currentValueOf(node3, NodeKeys.PLATFORM_KEY)).getUriHandler();
            case 10:
                final DelegatingNode node4 = (DelegatingNode) parameter;
                // Returns the platform's sound effect from the same PLATFORM_KEY lookup.
                return ((Platform) NodeUtils.currentValueOf(node4, NodeKeys.PLATFORM_KEY)).getSoundEffect();
            case 12: {
                ComputerTool computerTool = (ComputerTool) parameter;
                // The initialized flag makes this walk run once per ComputerTool. It is set only
                // after every field has been visited, so an exception partway through leaves it
                // false and a later call repeats the whole walk.
                if (!computerTool.initialized) {
                    // Each block reads one named optional, wraps a CaseDispatcher for the nested
                    // config's case in a consumer, and applies it only when a value is present.
                    // The consumer's own byte is separate from the dispatcher id it holds.
                    Optional optional = computerTool.cursorPosition.getOptional("cursor_position");
                    CaseConsumer caseConsumer = new CaseConsumer((byte) 20);
                    caseConsumer.function = new CaseDispatcher((byte) 18);
                    // Keeps the store to function ordered before any later store that publishes
                    // the consumer.
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.doubleClick.getOptional("double_click");
                    caseConsumer = new CaseConsumer((byte) 28);
                    caseConsumer.function = new CaseDispatcher((byte) 20);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.holdKey.getOptional("hold_key");
                    caseConsumer = new CaseConsumer((byte) 29);
                    caseConsumer.function = new CaseDispatcher((byte) 23);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.key.getOptional("key");
                    // The fields from key through middle_click use KeyConsumer instead of
                    // CaseConsumer. Their dispatcher ids must still match the casts in the config
                    // cases.
                    KeyConsumer keyConsumer = new KeyConsumer((byte) 0);
                    keyConsumer.function = new CaseDispatcher((byte) 25);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.leftClick.getOptional("left_click");
                    keyConsumer = new KeyConsumer((byte) 1);
                    keyConsumer.function = new CaseDispatcher((byte) 26);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.leftClickDrag.getOptional("left_click_drag");
                    keyConsumer = new KeyConsumer((byte) 2);
                    keyConsumer.function = new CaseDispatcher((byte) 24);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.leftMouseDown.getOptional("left_mouse_down");
                    keyConsumer = new KeyConsumer((byte) 3);
                    keyConsumer.function = new CaseDispatcher((byte) 27);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.leftMouseUp.getOptional("left_mouse_up");
                    keyConsumer = new KeyConsumer((byte) 4);
                    keyConsumer.function = new CaseDispatcher((byte) 28);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.middleClick.getOptional("middle_click");
                    keyConsumer = new KeyConsumer((byte) 5);
                    keyConsumer.function = new CaseDispatcher((byte) 29);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(keyConsumer);
                    optional = computerTool.mouseMove.getOptional("mouse_move");
                    caseConsumer = new CaseConsumer((byte) 19);
                    caseConsumer.function = new CaseDispatcher((byte) 13);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.rightClick.getOptional("right_click");
                    caseConsumer = new CaseConsumer((byte) 21);
                    caseConsumer.function = new CaseDispatcher((byte) 14);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.screenshot.getOptional("screenshot");
                    caseConsumer = new CaseConsumer((byte) 22);
                    caseConsumer.function = new CaseDispatcher((byte) 15);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.scroll.getOptional("scroll");
                    caseConsumer = new CaseConsumer((byte) 23);
                    caseConsumer.function = new CaseDispatcher((byte) 16);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.tripleClick.getOptional("triple_click");
                    caseConsumer = new CaseConsumer((byte) 24);
                    caseConsumer.function = new CaseDispatcher((byte) 17);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.type.getOptional("type");
                    caseConsumer = new CaseConsumer((byte) 25);
                    caseConsumer.function = new CaseDispatcher((byte) 19);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.wait.getOptional("wait");
                    caseConsumer = new CaseConsumer((byte) 26);
                    caseConsumer.function = new CaseDispatcher((byte) 21);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    optional = computerTool.zoom.getOptional("zoom");
                    caseConsumer = new CaseConsumer((byte) 27);
                    caseConsumer.function = new CaseDispatcher((byte) 22);
                    VarHandle.storeStoreFence();
                    optional.ifPresent(caseConsumer);
                    computerTool.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComputerMouseMoveConfig data = (ComputerMouseMoveConfig) parameter;
                // Every config case below follows the same once-only pattern. It reads
                // defer_loading and enabled through getOptional and discards the returned values,
                // then sets the flag so later calls return Unit at once.
                if (!data.initialized) {
                    data.deferLoading().getOptional("defer_loading");
                    data.enabled().getOptional("enabled");
                    data.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComputerClickConfig data = (ComputerClickConfig) parameter;
                if (!data.initialized) {
                    data.deferLoading.getOptional("defer_loading");
                    data.enabled.getOptional("enabled");
                    data.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComputerScreenshotConfig data = (ComputerScreenshotConfig) parameter;
                // Here the once-only flag is excludeFromRequest; setting it true after the two
                // reads is what stops repeat reads.
                if (!data.excludeFromRequest) {
                    data._deferLoading().getOptional("defer_loading");
                    data._enabled().getOptional("enabled");
                    data.excludeFromRequest = true;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComputerDragConfig cfg = (ComputerDragConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComputerScrollConfig cfg = (ComputerScrollConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComputerPressConfig cfg = (ComputerPressConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComputerTypeConfig cfg = (ComputerTypeConfig) parameter;
                if (!cfg.initialized) {
                    cfg.getDeferLoading().getOptional("defer_loading");
                    cfg.getEnabled().getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComputerReleaseConfig cfg = (ComputerReleaseConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComputerWaitConfig data = (ComputerWaitConfig) parameter;
                // The flag is named flag here, and dirty in the hold-key and key cases, but each
                // plays the same once-only role.
                if (!data.flag) {
                    data._deferLoading().getOptional("defer_loading");
                    data._enabled().getOptional("enabled");
                    data.flag = true;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComputerZoomConfig cfg = (ComputerZoomConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComputerHoldKeyConfig data = (ComputerHoldKeyConfig) parameter;
                if (!data.dirty) {
                    data._deferLoading().getOptional("defer_loading");
                    data.enabled().getOptional("enabled");
                    data.dirty = true;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ComputerRegionConfig rcfg = (ComputerRegionConfig) parameter;
                if (!rcfg.initialized) {
                    rcfg.deferLoading.getOptional("defer_loading");
                    rcfg.enabled.getOptional("enabled");
                    rcfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComputerKeyConfig data = (ComputerKeyConfig) parameter;
                if (!data.dirty) {
                    data.getDeferLoading().getOptional("defer_loading");
                    data.getEnabled().getOptional("enabled");
                    data.dirty = true;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComputerTapConfig cfg = (ComputerTapConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComputerSwipeConfig data = (ComputerSwipeConfig) parameter;
                if (!data.initialized) {
                    data.deferLoading.getOptional("defer_loading");
                    data.enabled.getOptional("enabled");
                    data.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComputerSleepConfig cfg = (ComputerSleepConfig) parameter;
                if (!cfg.initialized) {
                    cfg.deferLoading.getOptional("defer_loading");
                    cfg.enabled.getOptional("enabled");
                    cfg.initialized = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for id 29 and for any id without a label. A dispatcher built with an
                // unlisted id therefore needs a ComputerDelayConfig argument.
                ComputerDelayConfig data = (ComputerDelayConfig) parameter;
                if (!data.initialized) {
                    data.deferLoading.getOptional("defer_loading");
                    data.enabled.getOptional("enabled");
                    data.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Only the cast runs: any Long gives Unit, and a non-Long throws
                // ClassCastException.
                Long millis = (Long) parameter;
                return Unit.INSTANCE;
            }
            case 0: {
                // Ids 0, 2, 4 and 11 all run the same validate call on an Outputter and return
                // Unit.
                Outputter outputter = (Outputter) parameter;
                outputter.validate();
                return Unit.INSTANCE;
            }
            case 2: {
                Outputter outputter = (Outputter) parameter;
                outputter.validate();
                return Unit.INSTANCE;
            }
            case 4: {
                Outputter outputter = (Outputter) parameter;
                outputter.validate();
                return Unit.INSTANCE;
            }
            case 11: {
                Outputter outputter = (Outputter) parameter;
                outputter.validate();
                return Unit.INSTANCE;
            }
        }
    }
}
