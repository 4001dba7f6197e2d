/*
 * Dispatches four-argument calls by a kind byte fixed at construction. The receiver field supplies
 * the captured context and must hold the type that kind casts to before dispatch is called. Kind 0
 * resolves a Typeface through the receiver's font loader, kind 1 renders composition locals, and
 * kind 2 hands an SQLite query to a hook and then builds a cursor. Kind 3 runs or skips a
 * composable item, and any other kind starts a selection drag at a clamped position.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.Unit;

public final class LambdaDispatcher implements FlowCollectorLike {
    public final byte kind;
    public Object receiver;

    public LambdaDispatcher(byte p1) {
        this.kind = p1;
    }

    @Override
    public final Object dispatch(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                TypefaceResolver state = (TypefaceResolver) this.receiver;
                GenericFontFamilies generic = (GenericFontFamilies) p1;
                WeightSpec style = (WeightSpec) p2;
                FontWeightSpec weight = (FontWeightSpec) p3;
                FontSynthesisSpec synthesis = (FontSynthesisSpec) p4;
                FontLoaderBase loader = state.loader;
                // Weight and synthesis are unwrapped to their int values because getFont takes
                // plain ints.
                int weightValue = weight.value;
                int synthesisValue = synthesis.value;
                ResolvedTypeface async = ((FontLoader) loader).getFont(generic, style, weightValue, synthesisValue);
                Typeface typeface;
                if (async instanceof ResolvedTypeface) {
                    typeface = async.typeface;
                    Objects.requireNonNull(typeface);
                } else {
                    CacheNode current = state.cacheHead;
                    CacheNode cached = new CacheNode((byte) 7);
                    cached.result = async;
                    cached.next = current;
                    typeface = async.typeface;
                    cached.value = typeface;
                    VarHandle.storeStoreFence();
                    state.cacheHead = cached;
                    Objects.requireNonNull(typeface);
                }
                return typeface;
            case 1:
                CompositionLocals.render(this.receiver, (Composer) p3, 8);
                return Unit.INSTANCE;
            case 2:
                QueryHook holder = (QueryHook) this.receiver;
                SQLiteDatabase db = (SQLiteDatabase) p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // The query is wrapped and passed to the hook before the cursor exists. The cursor
                // itself is still built from the original driver, table and query.
                QueryWrapper sqliteQuery = new QueryWrapper();
                sqliteQuery.query = query;
                holder.onQuery(sqliteQuery);
                return new SQLiteCursor(driver, editTable, query);
            case 3:
                ComposableWrapper wrapper = (ComposableWrapper) this.receiver;
                ItemContext itemState = (ItemContext) p1;
                int arg1 = (Integer) p2;
                Composer composer = (Composer) p3;
                int flags = (Integer) p4;
                // When bits 1 and 2 of flags are both clear, the item's change state is worked out
                // here: 4 is ORed in if the composer reports itemState as changed, otherwise 2.
                if ((flags & 6) == 0) {
                    flags = (composer.changed(itemState) ? 4 : 2) | flags;
                }
                // The second argument is false only when the bits under mask 131 equal 130, for
                // example flags 130. When shouldExecute declines, the group is skipped. flags & 14
                // forwards bits 1 to 3 only.
                if (composer.shouldExecute(flags & 1, (flags & 131) != 130)) {
                    wrapper.invoke(itemState, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SelectionController rendering = (SelectionController) this.receiver;
                boolean arg0 = (Boolean) p1;
                LayoutHandle modifier = (LayoutHandle) p2;
                RequestKey key = (RequestKey) p3;
                AdjustmentMode codeSource = (AdjustmentMode) p4;
                // The packed size holds the width in its high 32 bits and the height in its low
                // 32. For example, 0x0000006400000032 gives a 100 by 50 rectangle at the origin.
                long size = modifier.getSize();
                RectF2 empty = new RectF2(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xFFFFFFFF));
                boolean isEmpty = Providers.contains(key.position, empty);
                long resolvedKey = key.position;
                // When Providers.contains reports the key position outside that rectangle, the
                // position is clamped into it before conversion.
                if (!isEmpty) {
                    resolvedKey = MiscUtilsKt.coerceIn(resolvedKey, empty);
                }
                long resolvedSize = rendering.toLocalPosition(modifier, resolvedKey);
                // The drag starts only when the converted position, with bits 31 and 63 masked
                // off, differs from the constant that is also passed to updateSelection as its
                // second argument. The later steps then run in order: touch mode, clearing
                // dragBegin, selection, haptics, hiding the toolbar, and setting dragging.
                if ((0x7fffffff7fffffffL & resolvedSize) != 9205357640488583168L) {
                    rendering.setInTouchMode(arg0);
                    rendering.dragBegin = null;
                    rendering.updateSelection(resolvedSize, 9205357640488583168L, false, codeSource);
                    FocusRequester.perform(rendering.haptics);
                    rendering.showToolbar(false);
                    rendering.dragging = true;
                }
                return Unit.INSTANCE;
        }
    }
}
