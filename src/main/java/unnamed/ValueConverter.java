/*
 * Converts or validates a value according to a kind code fixed at construction, through the single
 * apply method of CoroutineInterface. Kinds 0 to 2 convert geometry: a PointF becomes a packed
 * non-negative coordinate pair, and rectangles are copied between the RectF2 and RectInt forms.
 * Kind 3 unwraps a Wrapper, and kind 22 folds a web fetch result block into an int through
 * HashCombiner. The remaining kinds return UnitValue.INSTANCE, mostly after validating the input,
 * or return null after reporting through Errors.reportUnknown when a value matches none of its
 * known alternatives. Many validators record success in a checked, validated or flag field on the
 * argument itself, so later calls on the same object skip the work.
 */
package unnamed;

import android.graphics.PointF;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Instances differ only by kind, so one instance per kind can serve many calls. Apart from the
 * marks it sets on its arguments, apply keeps no state between calls.
 */
public final class ValueConverter implements CoroutineInterface {
    /**
     * Read on every apply call. Kinds 0 to 28 each have a branch, and every other byte value,
     * including negative ones, falls to the default branch that validates a CacheControlEphemeral.
     */
    public final byte kind;

    /** The converter back from an animation vector, when this one converts to it. */
    public Invokable fromVector;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    // Each kind selects one conversion or validation step; validation steps yield unit, or null on an unknown value.
    @Override
    public final Object apply(Object val) {
        byte k = this.kind;
        // Shared success result for every validating branch, so a caller tells success from an
        // unknown-value report by unit versus null.
        Unit unit = UnitValue.INSTANCE;
        switch (k) {
            case 0: {
                // An argument that is not a PointF throws ClassCastException, and a null one
                // throws NullPointerException at pt.x.
                PointF pt = (PointF) val;
                // Math.round on a float yields an int, saturating at the int limits for huge
                // values; negatives are clamped to zero so both halves of the packed value are
                // non-negative.
                int x = Math.round(pt.x);
                if (x < 0) x = 0;
                int y = Math.round(pt.y);
                if (y < 0) y = 0;
                // x fills the high 32 bits and y the low 32, masked so no sign bits can spill into
                // x; for PointF(3.6f, -2.2f), x=4 and y=0, giving 4L<<32 = 17179869184.
                return PackedPoint.of(((long) x << 32) | ((long) y & 0xFFFFFFFFL));
            }
            case 1: {
                RectF2 r = (RectF2) val;
                // Copies the four edges in left, top, right, bottom order; kind 2 is the same copy
                // in the other direction.
                return new RectInt(r.left, r.top, r.right, r.bottom);
            }
            case 2: {
                RectInt r = (RectInt) val;
                return new RectF2(r.left, r.top, r.right, r.bottom);
            }
            case 3: {
                Wrapper wrapper = (Wrapper) val;
                // Returns the wrapped value as it is, without further checks.
                return wrapper.value;
            }
            case 4: {
                Holder h = (Holder) val;
                // Only the cast does any work here: a non-Holder argument throws, and any Holder
                // yields unit.
                return unit;
            }
            case 5: {
                List list = (List) val;
                // getClass() serves as a null check, throwing NullPointerException on a null list
                // before the loop starts; later branches use the same idiom on their arguments.
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AllowedCaller item = (AllowedCaller) it.next();
                    // The checked mark is set only after the item equals one of the four
                    // constants. A known item is therefore compared once, while an unknown item
                    // stays unmarked and is reported again on every call.
                    if (!item.checked) {
                        if (item.equals(AllowedCaller.DIRECT)) {
                        } else if (item.equals(AllowedCaller.CODE_EXECUTION_20250825)) {
                        } else if (item.equals(AllowedCaller.CODE_EXECUTION_20260120)) {
                        } else if (item.equals(AllowedCaller.CODE_EXECUTION_20260521)) {
                        } else {
                            // Reports the item's raw value and returns null at once, so later
                            // items in the list are not examined; earlier items keep the checked
                            // marks they already received.
                            Errors.reportUnknown(item.raw, "Unknown AllowedCaller: ");
                            return null;
                        }
                        item.checked = true;
                    }
                }
                return unit;
            }
            // Kinds 6, 10, 14, 18 and 23 share this body with the default branch. Kinds 7, 11, 15
            // and 19 share the citations body, and kinds 8, 12, 16 and 21 share the ToolBlocks
            // body.
            case 6: {
                CacheControlEphemeral c = (CacheControlEphemeral) val;
                c.getClass();
                c.validate();
                return unit;
            }
            case 7: {
                CitationsConfigParam c = (CitationsConfigParam) val;
                c.getClass();
                c.markEnabledRequested();
                return unit;
            }
            case 8: {
                ToolBlocks t = (ToolBlocks) val;
                t.getClass();
                t.validate();
                return unit;
            }
            // The same single-pass check as kind 5, over ServerCaller items with their own checked
            // marks and the same report text.
            case 9: {
                List list = (List) val;
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ServerCaller item = (ServerCaller) it.next();
                    if (!item.checked) {
                        if (item.equals(ServerCaller.DIRECT)) {
                        } else if (item.equals(ServerCaller.CODE_EXECUTION_20250825)) {
                        } else if (item.equals(ServerCaller.CODE_EXECUTION_20260120)) {
                        } else if (item.equals(ServerCaller.CODE_EXECUTION_20260521)) {
                        } else {
                            Errors.reportUnknown(item.raw, "Unknown AllowedCaller: ");
                            return null;
                        }
                        item.checked = true;
                    }
                }
                return unit;
            }
            case 10: {
                CacheControlEphemeral cacheControl = (CacheControlEphemeral) val;
                cacheControl.getClass();
                cacheControl.validate();
                return unit;
            }
            case 11: {
                CitationsConfigParam citationsConfig = (CitationsConfigParam) val;
                citationsConfig.getClass();
                citationsConfig.markEnabledRequested();
                return unit;
            }
            case 12: {
                ToolBlocks toolBlocks = (ToolBlocks) val;
                toolBlocks.getClass();
                toolBlocks.validate();
                return unit;
            }
            // The same single-pass check again, this time over ClientCaller items.
            case 13: {
                List list = (List) val;
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ClientCaller item = (ClientCaller) it.next();
                    if (!item.checked) {
                        if (item.equals(ClientCaller.DIRECT)) {
                        } else if (item.equals(ClientCaller.CODE_EXECUTION_20250825)) {
                        } else if (item.equals(ClientCaller.CODE_EXECUTION_20260120)) {
                        } else if (item.equals(ClientCaller.CODE_EXECUTION_20260521)) {
                        } else {
                            Errors.reportUnknown(item.raw, "Unknown AllowedCaller: ");
                            return null;
                        }
                        item.checked = true;
                    }
                }
                return unit;
            }
            case 14: {
                CacheControlEphemeral cacheControl = (CacheControlEphemeral) val;
                cacheControl.getClass();
                cacheControl.validate();
                return unit;
            }
            case 15: {
                CitationsConfigParam citationsConfig = (CitationsConfigParam) val;
                citationsConfig.getClass();
                citationsConfig.markEnabledRequested();
                return unit;
            }
            case 16: {
                ToolBlocks toolBlocks = (ToolBlocks) val;
                toolBlocks.getClass();
                toolBlocks.validate();
                return unit;
            }
            // The same check over ToolVersion items, which use a validated field as the mark and
            // report their value field.
            case 17: {
                List list = (List) val;
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ToolVersion item = (ToolVersion) it.next();
                    if (!item.validated) {
                        if (item.equals(ToolVersion.DIRECT)) {
                        } else if (item.equals(ToolVersion.CODE_EXECUTION_20250825)) {
                        } else if (item.equals(ToolVersion.CODE_EXECUTION_20260120)) {
                        } else if (item.equals(ToolVersion.CODE_EXECUTION_20260521)) {
                        } else {
                            Errors.reportUnknown(item.value, "Unknown AllowedCaller: ");
                            return null;
                        }
                        item.validated = true;
                    }
                }
                return unit;
            }
            case 18: {
                CacheControlEphemeral cacheControl = (CacheControlEphemeral) val;
                cacheControl.getClass();
                cacheControl.validate();
                return unit;
            }
            case 19: {
                CitationsConfigParam citationsConfig = (CitationsConfigParam) val;
                citationsConfig.getClass();
                citationsConfig.markEnabledRequested();
                return unit;
            }
            case 20: {
                ResponseInclusionFlag flag = (ResponseInclusionFlag) val;
                flag.getClass();
                // Accepts only FIRST or SECOND. Once accepted, the flag is marked checked and is
                // not compared again.
                if (!flag.checked) {
                    if (flag.equals(ResponseInclusionFlag.FIRST)) {
                    } else if (flag.equals(ResponseInclusionFlag.SECOND)) {
                    } else {
                        Errors.reportUnknown(flag.raw, "Unknown ResponseInclusion: ");
                        return null;
                    }
                    flag.checked = true;
                }
                return unit;
            }
            case 21: {
                ToolBlocks toolBlocks = (ToolBlocks) val;
                toolBlocks.getClass();
                toolBlocks.validate();
                return unit;
            }
            case 22: {
                WebFetchToolResult.ResultBlock r = (WebFetchToolResult.ResultBlock) val;
                // This branch returns an Integer rather than unit. The result is 0 when the block
                // holds neither content nor a fetched block; otherwise it is built step by step
                // through HashCombiner.
                int i = 0;
                ResultItem item = r.content;
                // content takes precedence: when it is present, the fetched block is never
                // examined.
                if (item != null) {
                    WebFetchToolResultErrorBlock error = (WebFetchToolResultErrorBlock) item.errorHolder.asOptional().orElse(null);
                    // The error block's validity seeds the fold; without an error block, the seed
                    // stays 0.
                    if (error != null) i = error.validity();
                    i = HashCombiner.combineTyped("web_fetch_tool_result_error", item.json, i);
                } else {
                    WebFetchBlock fetched = r.block;
                    if (fetched != null) {
                        DocumentBlock document = (DocumentBlock) fetched.content.asOptional().orElse(null);
                        if (document != null) {
                            int count = 0;
                            CitationItem citation = (CitationItem) document.citations.asOptional().orElse(null);
                            // count starts at 1 only when a citation exists and its own value is
                            // also present.
                            if (citation != null && citation.value.asOptional().isPresent()) count = 1;
                            DocumentBlock.Source source = (DocumentBlock.Source) document.source.asOptional().orElse(null);
                            if (source != null) {
                                Base64Source bs = source.base64;
                                // The base64 source is preferred, and the text source is consulted
                                // only when base64 is null, so at most one of them adds to count.
                                if (bs != null) {
                                    count += bs.validity();
                                } else {
                                    TextSource ts = source.text;
                                    if (ts != null) {
                                        count += ts.validity();
                                    }
                                }
                            }
                            // Folds the title with count first, then the document type under the
                            // "document" tag.
                            i = HashCombiner.combine(document.title, count);
                            i = HashCombiner.combineTyped("document", document.type, i);
                        }
                        // Reached whether or not a document was present; without one, i is still 0
                        // here. retrievedAt, then the result type under its tag, then url are
                        // folded onto i in that order.
                        i = HashCombiner.combine(fetched.retrievedAt, i);
                        i = HashCombiner.combine(fetched.url, HashCombiner.combineTyped("web_fetch_result", fetched.type, i));
                    }
                }
                return i;
            }
            case 23: {
                CacheControlEphemeral cacheControl = (CacheControlEphemeral) val;
                cacheControl.getClass();
                cacheControl.validate();
                return unit;
            }
            case 24: {
                Callers.ClientRequestState s = (Callers.ClientRequestState) val;
                s.getClass();
                // Validates the first non-null of toolUse, serverCaller and serverToolUse, in that
                // order, and ignores the others. If all three are null, the raw value is reported
                // and null is returned without setting validated.
                if (!s.validated) {
                    ToolUseEntry toolUse;
                    ServerToolUseEntry serverCaller;
                    ClientToolUseEntry serverToolUse;
                    toolUse = s.toolUse;
                    if (toolUse != null) {
                        toolUse.validate();
                    } else {
                        serverCaller = s.serverCaller;
                        if (serverCaller != null) {
                            serverCaller.validate();
                        } else {
                            serverToolUse = s.serverToolUse;
                            if (serverToolUse == null) {
                                Errors.reportUnknown(s.raw, "Unknown Caller: ");
                                return null;
                            }
                            serverToolUse.validate();
                        }
                    }
                    // Set only after a validate call returns normally, so if that call throws, the
                    // state stays unmarked and is checked again next time.
                    s.validated = true;
                }
                return unit;
            }
            case 25: {
                ToolBlocks.ToolUseBlock b = (ToolBlocks.ToolUseBlock) val;
                b.getClass();
                // The same first-non-null dispatch, here over four alternatives: toolUse,
                // webFetchUrlSource, textBlock, then block.
                if (!b.validated) {
                    ToolUse u;
                    WebFetchUrlSource w;
                    ServerToolUseBlock s;
                    Block block;
                    u = b.toolUse;
                    if (u != null) {
                        u.validate();
                    } else {
                        w = b.webFetchUrlSource;
                        if (w != null) {
                            w.validate();
                        } else {
                            s = b.textBlock;
                            if (s != null) {
                                s.validate();
                            } else {
                                block = b.block;
                                if (block == null) {
                                    Errors.reportUnknown(b.raw, "Unknown ClientToolResults: ");
                                    return null;
                                }
                                block.validate();
                            }
                        }
                    }
                    b.validated = true;
                }
                return unit;
            }
            case 26: {
                ToolBlocks.ToolResultBlock b = (ToolBlocks.ToolResultBlock) val;
                b.getClass();
                // Mirrors kind 25 over the same four fields of a ToolResultBlock, with its own
                // report text.
                if (!b.validated) {
                    ToolUse u;
                    WebFetchUrlSource w;
                    ServerToolUseBlock s;
                    Block c;
                    u = b.toolUse;
                    if (u != null) {
                        u.validate();
                    } else {
                        w = b.webFetchUrlSource;
                        if (w != null) {
                            w.validate();
                        } else {
                            s = b.textBlock;
                            if (s != null) {
                                s.validate();
                            } else {
                                c = b.block;
                                if (c == null) {
                                    Errors.reportUnknown(b.raw, "Unknown ServerToolResults: ");
                                    return null;
                                }
                                c.validate();
                            }
                        }
                    }
                    b.validated = true;
                }
                return unit;
            }
            case 27: {
                ToolBlocks.UserInputBlock b = (ToolBlocks.UserInputBlock) val;
                b.getClass();
                // Only two alternatives here, tried in order: toolUse, then webFetchUrlSource.
                if (!b.validated) {
                    ToolUse u;
                    WebFetchUrlSource w;
                    u = b.toolUse;
                    if (u != null) {
                        u.validate();
                    } else {
                        w = b.webFetchUrlSource;
                        if (w == null) {
                            Errors.reportUnknown(b.raw, "Unknown UserInput: ");
                            return null;
                        }
                        w.validate();
                    }
                    b.validated = true;
                }
                return unit;
            }
            // The same list check as kind 5 over ToolType2 items, using flag as the mark and
            // reporting value.
            case 28: {
                List list = (List) val;
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ToolType2 item = (ToolType2) it.next();
                    if (!item.flag) {
                        if (item.equals(ToolType2.DIRECT)) {
                        } else if (item.equals(ToolType2.CODE_EXECUTION_20250825)) {
                        } else if (item.equals(ToolType2.CODE_EXECUTION_20260120)) {
                        } else if (item.equals(ToolType2.CODE_EXECUTION_20260521)) {
                        } else {
                            Errors.reportUnknown(item.value, "Unknown AllowedCaller: ");
                            return null;
                        }
                        item.flag = true;
                    }
                }
                return unit;
            }
            // Any kind outside 0 to 28 lands here.
            default: {
                CacheControlEphemeral c = (CacheControlEphemeral) val;
                c.getClass();
                c.validate();
                return unit;
            }
        }
    }
}
