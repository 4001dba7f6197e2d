/*
 * Bundles many small, unrelated callbacks into one Invokable, picking the body by the kind byte
 * fixed at construction: session updates, option and enum checks, character predicates,
 * parsed-data assembly, JSON type registration, range building and node-state updates. apply
 * switches on kind, and any kind outside 0 to 28 falls through to the allowed-caller check. Bodies
 * return Unit for side effects, a Boolean for predicates, a built object, or null where an unknown
 * enum value was reported. Kind 5 builds a kind-6 instance to check the oversized_image option.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class KindedFunction implements Invokable {
    public final byte kind;

    public KindedFunction(byte kind) { this.kind = kind; }

    @Override
    public final Object apply(Object arg) {
        // Each case casts arg to the type its body expects, so pairing a kind with the wrong
        // argument type fails with ClassCastException.
        switch (kind) {
            case 0: return apply0(arg);
            case 1: return apply1(arg);
            case 2: return apply2(arg);
            case 3: return apply3(arg);
            case 4: return apply4(arg);
            case 5: return apply5(arg);
            case 6: return apply6(arg);
            case 7: return apply7(arg);
            case 8: return apply8(arg);
            case 9: return apply9(arg);
            case 10: return apply10(arg);
            case 11: return apply11(arg);
            case 12: return apply12(arg);
            case 13: return apply13(arg);
            case 14: return apply14(arg);
            case 15: return apply15(arg);
            case 16: return apply16(arg);
            case 17: return apply17(arg);
            case 18: return apply18(arg);
            case 19: return apply19(arg);
            case 20: return apply20(arg);
            case 21: return apply21(arg);
            case 22: return apply22(arg);
            case 23: return apply23(arg);
            case 24: return apply24(arg);
            case 25: return apply25(arg);
            case 26: return apply26(arg);
            case 27: return apply27(arg);
            case 28: return apply28(arg);
        }
        // Every kind other than 0 to 28, including negative byte values, lands here and expects a
        // List of AllowedCaller.
        return applyAllowedCallers(arg);
    }

    private Object apply0(Object param) {
        return Boolean.TRUE;
    }

    private Object apply1(Object param) {
        // Kinds 1 and 2 pass 1 to SessionUtils.update, while kind 3 passes 0.
        SessionUtils.update((Session) param, 1);
        return Unit.INSTANCE;
    }

    private Object apply2(Object param) {
        SessionUtils.update((Session) param, 1);
        return Unit.INSTANCE;
    }

    private Object apply3(Object param) {
        SessionUtils.update((Session) param, 0);
        return Unit.INSTANCE;
    }

    private Object apply4(Object param) {
        ((CacheControlEphemeral) param).run();
        return Unit.INSTANCE;
    }

    private Object apply5(Object param) {
        ImageTransformationsParam imageParam = (ImageTransformationsParam) param;
        // The resolved flag makes the option lookup run at most once per parameter object; later
        // calls return Unit at once.
        if (!imageParam.resolved) {
            Optional optional = imageParam.options.lookup("oversized_image");
            // A kind-6 function, which validates OversizedImage values, is stored as the action of
            // a kind-14 consumer that ifPresent calls only when the option exists.
            KindedFunction handler = new KindedFunction((byte) 6);
            KindedConsumer consumer = new KindedConsumer((byte) 14);
            consumer.action = handler;
            // The fence orders the store of action before the following stores, so the consumer is
            // not seen with its action still unset once it is handed on.
            VarHandle.storeStoreFence();
            optional.ifPresent(consumer);
            // Set after ifPresent returns, whether or not the option was present.
            imageParam.resolved = true;
        }
        return Unit.INSTANCE;
    }

    private Object apply6(Object param) {
        OversizedImage oversizedImage = (OversizedImage) param;
        if (!oversizedImage.resolved) {
            // Only the FIRST and SECOND constants pass. Any other value is reported and the method
            // returns null without marking it resolved, so a later call checks it again.
            if (!oversizedImage.equals(OversizedImage.FIRST) && !oversizedImage.equals(OversizedImage.SECOND)) {
                Errors.reportUnknown(oversizedImage.value, "Unknown OversizedImage: ");
                return null;
            }
            oversizedImage.resolved = true;
        }
        return Unit.INSTANCE;
    }

    private Object apply7(Object param) {
        ((Sink2) param).set(null);
        return Unit.INSTANCE;
    }

    private Object apply8(Object param) {
        return isDash(((Character) param));
    }

    private Object apply9(Object param) {
        return isDash(((Character) param));
    }

    private Object apply10(Object param) {
        // Accepts both lower- and upper-case t.
        return isT(((Character) param));
    }

    private Object apply11(Object param) {
        return isColon(((Character) param));
    }

    private Object apply12(Object param) {
        return isColon(((Character) param));
    }

    private Object apply13(Object param) {
        return isDecimalDigit(((Character) param));
    }

    private Object apply14(Object param) {
        List l = (List) param;
        // The list holds five positional elements: the long[] data, header offset, header length,
        // total length and region list. The casts fail if the order differs.
        Object dataValue = l.get(0);
        long[] data = (long[]) dataValue;
        Object offsetValue = l.get(1);
        int headersOffset = (Integer) offsetValue;
        Object headersLengthValue = l.get(2);
        int headersLength = (Integer) headersLengthValue;
        Object lengthValue = l.get(3);
        int length = (Integer) lengthValue;
        Object regionsValue = l.get(4);
        List regions = (List) regionsValue;
        // Each record takes four longs and a remainder is dropped from the count, so 10 longs give
        // 2 records, though all 10 longs still go into recordData below.
        int recordCount = data.length / 4;
        ListBuilder recordMeta = new ListBuilder(recordCount);
        for (int i = 0; i < recordCount; i++) {
            // A null here leaves a null entry, so recordMeta keeps exactly one slot per record,
            // aligned by index.
            Object rawRegion = Lists.getOrNull(i, regions);
            Region region;
            if (rawRegion != null) {
                region = (Region) ((Invokable) RegionCodec.INSTANCE.decoder).apply(rawRegion);
            } else {
                region = null;
            }
            recordMeta.add(region);
        }
        LongBuffer recordData = new LongBuffer(data.length);
        // Inserts the whole array at the buffer's current end; the buffer was sized for
        // data.length.
        recordData.insertAll(recordData.size, data);
        return new ParsedData(recordMeta, recordData, headersOffset, headersLength, length);
    }

    private Object apply15(Object param) {
        // Binds the five JSON element names, in this order, to TypeFactory kinds 11 to 15, each
        // wrapped by Providers.memoize.
        TypeRegistry.register((TypeRegistry) param, "JsonPrimitive", Providers.memoize(new TypeFactory((byte) 11)));
        TypeRegistry.register((TypeRegistry) param, "JsonNull", Providers.memoize(new TypeFactory((byte) 12)));
        TypeRegistry.register((TypeRegistry) param, "JsonLiteral", Providers.memoize(new TypeFactory((byte) 13)));
        TypeRegistry.register((TypeRegistry) param, "JsonObject", Providers.memoize(new TypeFactory((byte) 14)));
        TypeRegistry.register((TypeRegistry) param, "JsonArray", Providers.memoize(new TypeFactory((byte) 15)));
        return Unit.INSTANCE;
    }

    private Object apply16(Object param) {
        return JsonLiterals.from(((RawValue) param).value);
    }

    private Object apply17(Object param) {
        Object key = ((Map.Entry) param).getKey();
        // Keeps the entry's key and converts its RawValue payload the same way kind 16 does.
        return new ActionEntry(key, JsonLiterals.from(((RawValue) ((Map.Entry) param).getValue()).value));
    }

    private Object apply18(Object param) {
        return null;
    }

    private Object apply19(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply20(Object param) {
        List l = (List) param;
        // Builds an inclusive Kotlin range from the first two list elements, so [2, 5] gives 2..5.
        // Any Number type is accepted and truncated by intValue.
        return new IntRange(((Number)l.get(0)).intValue(), ((Number)l.get(1)).intValue());
    }

    private Object apply21(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply22(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply23(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply24(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply25(Object param) {
        return Unit.INSTANCE;
    }

    private Object apply26(Object param) {
        NodeState nodeState = (NodeState) param;
        // Inactive nodes and disposed delegates are left untouched.
        if (nodeState.isActive()) {
            NodeDelegate delegate = nodeState.delegate;
            if (!delegate.disposed) {
                Invokable handler = nodeState.config.getHandler();
                // An override takes priority: the delegate is only reset and keeps its pending
                // state and handler. With no handler, the pending state and handler are cleared
                // before the reset. Otherwise the pending state is cleared, the node is scheduled,
                // and the new handler is installed.
                if (nodeState.config.getOverride() != null) {
                    delegate.reset();
                } else if (handler == null) {
                    delegate.pending = null;
                    delegate.pendingTarget = null;
                    delegate.handler = null;
                    delegate.reset();
                } else {
                    delegate.pending = null;
                    delegate.pendingTarget = null;
                    delegate.schedule(nodeState, 9223372034707292159L, 0L);
                    // Assigned only after schedule returns, so schedule runs while the previous
                    // handler is still stored.
                    delegate.handler = handler;
                }
            }
        }
        return Unit.INSTANCE;
    }

    private Object apply27(Object param) {
        NodeState nodeState = (NodeState) param;
        if (nodeState.isActive()) {
            NodeTarget target = nodeState.target;
            // A null target skips the update.
            if (target != null) {
                nodeState.delegate.update(target);
            }
        }
        return Unit.INSTANCE;
    }

    private Object apply28(Object param) {
        return Unit.INSTANCE;
    }

    private Object applyAllowedCallers(Object param) {
        // Callers are checked in list order. The first unknown one is reported and the method
        // returns null, leaving earlier callers marked resolved and later ones unchecked. An empty
        // list returns Unit.
        for (AllowedCaller caller : (List<AllowedCaller>) param) {
            if (!caller.resolved) {
                if (!caller.equals(AllowedCaller.FIRST)
                        && !caller.equals(AllowedCaller.SECOND)
                        && !caller.equals(AllowedCaller.THIRD)
                        && !caller.equals(AllowedCaller.FOURTH)) {
                    Errors.reportUnknown(caller.value, "Unknown AllowedCaller: ");
                    return null;
                }
                caller.resolved = true;
            }
        }

        return Unit.INSTANCE;
    }

    private static boolean isDecimalDigit(char c) {
        // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'.
        return '0' <= c && c < ':';
    }

    private static boolean isDash(char c) {
        return c == '-';
    }

    private static boolean isT(char c) {
        return c == 't' || c == 'T';
    }

    private static boolean isColon(char c) {
        return c == ':';
    }
}
