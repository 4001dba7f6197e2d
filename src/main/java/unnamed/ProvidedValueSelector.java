/*
 * One Invokable type that chooses one of many small functions by its kind byte. Shared instances
 * exist for kinds 0 to 5, and other kinds are built with their own byte. Most kinds take a node,
 * look up the compose owner through NodeUtils.getLocal and return one service or value from it.
 * Other kinds split a packed color into components, read a server event's JSON content, or map a
 * Boolean or Integer to a packed color. Kinds 0, 2 and 3 only cast or read their argument and
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;

import kotlin.Unit;

public final class ProvidedValueSelector implements Invokable {
    /**
     * Shared instances for kinds 0 to 5; the switch cases below show what each kind actually
     * returns.
     */
    public static final ProvidedValueSelector KIND_UNIT = new ProvidedValueSelector((byte) 0);
    public static final ProvidedValueSelector KIND_SIZE = new ProvidedValueSelector((byte) 1);
    public static final ProvidedValueSelector KIND_FLOAT_ARRAY = new ProvidedValueSelector((byte) 2);
    public static final ProvidedValueSelector KIND_FLOAT_ARRAY_COPY = new ProvidedValueSelector((byte) 3);
    public static final ProvidedValueSelector KIND_VIEW_CONTEXT = new ProvidedValueSelector((byte) 4);
    public static final ProvidedValueSelector KIND_VIEW_CONTEXT_BOOLEAN = new ProvidedValueSelector((byte) 5);
    /**
     * Set once at construction; it alone decides which branch invoke takes.
     */
    public final byte kind;

    public ProvidedValueSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The cast only checks the type: a wrong argument throws ClassCastException, and
                // otherwise Unit is returned.
                Holder holder = (Holder) obj;
                return unit;
            }
            case 1: {
                // The color is first converted into ColorSpaces.CONVERSION_SPACE and then split.
                // The result takes alpha first, then red, green and blue.
                long converted = PackedColor.convert(((PackedColor) obj).packed, ColorSpaces.CONVERSION_SPACE);
                float red = PackedColor.getRed(converted);
                float green = PackedColor.getGreen(converted);
                float blue = PackedColor.getBlue(converted);
                return new RectInt(PackedColor.getAlpha(converted), red, green, blue);
            }
            case 2: {
                // Kinds 2 and 3 read the values array, so a null argument throws
                // NullPointerException, and then they return Unit.
                float[] values = ((FloatArrayHolder) obj).values;
                return unit;
            }
            case 3: {
                float[] values = ((FloatArrayHolder) obj).values;
                return unit;
            }
            case 4: {
                ServerEvent serverEvent = (ServerEvent) obj;
                try {
                    // A new reader is built for each call from the event's own mapper. The content
                    // is fetched, checked as non-null, turned into a token stream and read back as
                    // a value.
                    ValueReader reader = serverEvent.mapper.reader(new ReaderConfig());
                    JsonNode content = (JsonNode) serverEvent.content.getValue();
                    reader.assertNotNull(content, "content");
                    return reader.readTokens(reader.toTokens(content));
                } catch (Exception e) {
                    // Any exception is logged under one fixed message and turned into a null
                    // result, so this kind never throws.
                    Errors.log("Error reading response", e);
                    return null;
                }
            }
            case 5: {
                // Boolean false maps to a packed color with all four components at 0 in the
                // transparent space. Any other argument is cast to Integer, so true throws
                // ClassCastException.
                if (Objects2.areEqual(obj, Boolean.FALSE)) {
                    return PackedColor.of(ValueCodec.encode(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.TRANSPARENT_SPACE));
                }
                // The int is moved into the high 32 bits and the low half stays zero: 5 becomes 5
                // << 32 = 21474836480.
                return PackedColor.of((long) ((Integer) obj).intValue() << 32);
            }
            case 6: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = ComposeLocalKeys.VIEW_KEY;
                // Kind 6 returns the owner's Context. A missing owner and a null context both end
                // in the same failure naming LocalContext.
                View view = (ComposeOwner) NodeUtils.getLocal(node, key);
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        return context;
                    }
                }
                MissingLocalError.fail("LocalContext");
                // This line runs only if fail returns. It throws a NullPointerException, so the
                // branch never ends without either a value or an exception.
                throw null;
            }
            case 7: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = ComposeLocalKeys.VIEW_KEY;
                // Kinds 7 and 8 check each link for null: the owner, its view context, and then
                // the cache. A null at any link ends in one failure that names the missing local.
                ComposeOwner composeOwner = (ComposeOwner) NodeUtils.getLocal(node, key);
                if (composeOwner != null) {
                    ComposeViewContext composeViewContext = composeOwner.getComposeViewContext();
                    if (composeViewContext != null) {
                        Object imageVectorCache = composeViewContext.imageVectorCache;
                        if (imageVectorCache != null) {
                            return imageVectorCache;
                        }
                    }
                }
                MissingLocalError.fail("LocalImageVectorCache");
                throw null;
            }
            case 8: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = ComposeLocalKeys.VIEW_KEY;
                ComposeOwner composeOwner = (ComposeOwner) NodeUtils.getLocal(node, key);
                if (composeOwner != null) {
                    ComposeViewContext composeViewContext = composeOwner.getComposeViewContext();
                    if (composeViewContext != null) {
                        Object resourceIdCache = composeViewContext.resourceIdCache;
                        if (resourceIdCache != null) {
                            return resourceIdCache;
                        }
                    }
                }
                MissingLocalError.fail("LocalResourceIdCache");
                throw null;
            }
            case 9: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = ComposeLocalKeys.VIEW_KEY;
                ComposeOwner composeOwner = (ComposeOwner) NodeUtils.getLocal(node, key);
                // Kind 9 returns the owner itself and fails naming LocalView when there is none.
                if (composeOwner == null) {
                    MissingLocalError.fail("LocalView");
                    throw null;
                }
                return composeOwner;
            }
            case 10: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = ComposeLocalKeys.VIEW_KEY;
                ComposeOwner composeOwner = (ComposeOwner) NodeUtils.getLocal(node, key);
                // Unlike kinds 6 to 9, kind 10 returns null when there is no owner, instead of
                // failing.
                return composeOwner != null ? composeOwner.getWindow$androidx_compose_ui_ui() : null;
            }
            case 11: {
                DelegatingNode node = (DelegatingNode) obj;
                // From kind 11 onward, the owner is found with NodeKeys.VIEW_KEY, not
                // ComposeLocalKeys.VIEW_KEY, and is used without a check. If getLocal returns
                // null, the call throws NullPointerException.
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getInputModeManager_2();
            }
            case 12: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getLayoutDirection_2();
            }
            case 13: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getLocaleList();
            }
            case 14: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getTextToolbar();
            }
            case 15: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getViewConfiguration();
            }
            case 16: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getWindowInfo();
            }
            case 17: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getTaskDispatchers();
            }
            case 18: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getAutofillTree();
            }
            case 19: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getClipboardManager();
            }
            case 20: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getClipboard();
            }
            case 21: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getGraphicsContext();
            }
            case 22: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getDensity();
            }
            case 23: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getFocusOwner();
            }
            case 24: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getFontLoader();
            }
            case 25: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getFontFamilyResolver();
            }
            case 26: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getHapticFeedBack();
            }
            case 27: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getAccessibilityManager();
            }
            case 28: {
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getAutofill();
            }
            default: {
                // The default covers kind 29, any larger byte and any negative byte.
                DelegatingNode node = (DelegatingNode) obj;
                OutMap key = NodeKeys.VIEW_KEY;
                return ((ComposeOwner) NodeUtils.getLocal(node, key)).getAutofillManager();
            }
        }
    }
}
