/*
 * Wraps a composable lambda held in content so that each call opens a replace group under
 * groupKey, records the active recompose scope, and forwards its arguments plus adjusted change
 * flags to content. Each invokeWith* method serves one arity (2, 3, 4, 5 or 7), and the generic
 * interface overrides unbox their Object arguments into it. After content returns, the composer's
 * current scope gets a callback that captures this wrapper and the caller's arguments, so the same
 * call can be replayed on recomposition. recordScope maintains scope and scopeList, which with
 * content are the only non-final fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ComposableWrapper implements BinaryOperation, FlowCollectorLike2, Function4, Function5, Callback1, Callback3, Function7, Callback2, Callback4, Callback5, Listener, Callback8, Callback9, Listener2, Callback7, Callback10, Callback11, Callback12, Callback13 {
    /**
     * Key passed to startReplaceGroup at the start of every invokeWith* method.
     */
    public final int groupKey;
    /**
     * When false, recordScope returns at once and leaves scope and scopeList untouched.
     */
    public final boolean trackScopes;
    /**
     * Target lambda. Each call reads it once into a local and checks its arity before casting it
     * to the matching function interface, so a replaced content takes effect on the next call.
     */
    public Source content;
    /**
     * First recorded recompose scope. It is replaced rather than joined when it is not ready, is
     * the same scope, or shares a listener with the new one.
     */
    public TapSession scope;
    /**
     * Created lazily for additional ready scopes with distinct listeners. It stays null while
     * scope alone suffices.
     */
    public ArrayList scopeList;

    public ComposableWrapper(int groupKey, boolean trackScopes, Source content) {
        this.groupKey = groupKey;
        this.trackScopes = trackScopes;
        this.content = content;
    }

    public final Object invokeWithFlags(int flags, Composer composer) {
        composer.startReplaceGroup(groupKey);
        recordScope(composer);
        // The second argument of Flags.compute is the number of arguments before the composer: 0
        // here, and 1, 2, 3 and 5 in the other arities. The first argument is 2 when the composer
        // reports this wrapper changed, else 1. The caller's flags are ORed on top.
        int paramFlags = (composer.changedValue(this) ? Flags.compute(2, 0) : Flags.compute(1, 0)) | flags;
        Source src = content;
        // Fails before the cast if content does not take two arguments.
        Validator.checkArity(2, src);
        Object result = ((BinaryOperation) src).combine(composer, paramFlags);
        TapSession s = composer.currentScope();
        // Outside a recompose scope, no replay callback is installed.
        if (s != null) {
            // The adapter points back at this wrapper's two-argument invoke so the scope can rerun
            // it.
            s.callback = new ReferenceAdapter(2, this, ComposableWrapper.class,
                    "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return result;
    }

    @Override
    public Object combine(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second argument arrives boxed as a Number and becomes the caller flags.
        return invokeWithFlags(((Number) o1).intValue(), composer);
    }

    public final Object invokeWithScope(Key key, ScopeOwner owner, CancellableCallback cb, Composer composer, int flags) {
        composer.startReplaceGroup(groupKey);
        recordScope(composer);
        int paramFlags = (composer.changedValue(this) ? Flags.compute(2, 3) : Flags.compute(1, 3)) | flags;
        Source src = content;
        Validator.checkArity(5, src);
        Object result = ((Function5) src).invoke(key, owner, cb, composer, paramFlags);
        TapSession s = composer.currentScope();
        if (s != null) {
            ScopeFrame frame = new ScopeFrame((byte) 2);
            frame.owner = this;
            frame.key = key;
            frame.scopeOwner = owner;
            frame.callback = cb;
            // The frame stores the caller's flags, not paramFlags, so a replay recomputes the
            // change bits afresh.
            frame.flags = flags;
            // Orders the frame's field writes before the frame is published through s.callback.
            VarHandle.storeStoreFence();
            s.callback = frame;
        }
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        // In the generic five-argument form, the composer sits fourth and the flags fifth.
        Composer composer = (Composer) d;
        int flags = ((Number) e).intValue();
        return invokeWithScope((Key) a, (ScopeOwner) b, (CancellableCallback) c, composer, flags);
    }

    public final Object invokeWithValue(Object value, Composer composer, int flags) {
        composer.startReplaceGroup(groupKey);
        recordScope(composer);
        int paramFlags = (composer.changedValue(this) ? Flags.compute(2, 1) : Flags.compute(1, 1)) | flags;
        Source src = content;
        Validator.checkArity(3, src);
        Object result = ((FlowCollectorLike2) src).invoke(value, composer, paramFlags);
        TapSession s = composer.currentScope();
        if (s != null) {
            ValueFrame frame = new ValueFrame((byte) 1);
            frame.owner = this;
            frame.value = value;
            // As in every frame, only the caller's flags are kept for replay.
            frame.flags = flags;
            VarHandle.storeStoreFence();
            s.callback = frame;
        }
        return result;
    }

    @Override
    public Object invoke(Object value, Object composer, Object flags) {
        return invokeWithValue(value, (Composer) composer, ((Number) flags).intValue());
    }

    public final Object invokeWithPair(Object first, Object second, Composer composer, int flags) {
        composer.startReplaceGroup(groupKey);
        recordScope(composer);
        int paramFlags = (composer.changedValue(this) ? Flags.compute(2, 2) : Flags.compute(1, 2)) | flags;
        Source src = content;
        Validator.checkArity(4, src);
        Object result = ((Function4) src).invoke(first, second, composer, paramFlags);
        TapSession s = composer.currentScope();
        if (s != null) {
            PairFrame frame = new PairFrame((byte) 4);
            frame.owner = this;
            frame.first = first;
            frame.second = second;
            frame.flags = flags;
            VarHandle.storeStoreFence();
            s.callback = frame;
        }
        return result;
    }

    public final Object invokeWithText(String text, Boolean checked, Formatter formatter, Object first, Object second, Composer composer, int flags) {
        composer.startReplaceGroup(groupKey);
        recordScope(composer);
        int paramFlags = (composer.changedValue(this) ? Flags.compute(2, 5) : Flags.compute(1, 5)) | flags;
        Source src = content;
        Validator.checkArity(7, src);
        Object result = ((Function7) src).invoke(text, checked, formatter, first, second, composer, paramFlags);
        TapSession s = composer.currentScope();
        if (s != null) {
            TextFrame frame = new TextFrame((byte) 3);
            frame.owner = this;
            frame.text = text;
            frame.checked = checked;
            frame.formatter = formatter;
            frame.first = first;
            frame.second = second;
            // Captures all five leading arguments so a replay passes the same text, checked state,
            // formatter and pair.
            frame.flags = flags;
            VarHandle.storeStoreFence();
            s.callback = frame;
        }
        return result;
    }

    /**
     * Remembers the current recompose scope, keeping every distinct ready scope that reads this group.
     */
    public final void recordScope(Composer composer) {
        if (!trackScopes) return;
        // Nothing is recorded when the composer has no recompose scope.
        TapSession s = composer.recomposeScope();
        if (s == null) return;
        // The scope is marked dirty on each call, even when it is already stored.
        s.markDirty();
        TapSession current = scope;
        // A stale, identical or same-listener slot is overwritten instead of growing storage.
        // Example: if scope holds a ready A with listener L1, a new s with listener L2 falls
        // through to scopeList, while a new s with L1 replaces A.
        if (current == null || !current.isReady()
                || current == s
                || Objects2.equal(current.listener, s.listener)) {
            scope = s;
            return;
        }
        ArrayList list = scopeList;
        // The first overflow scope creates the list with s as its only element.
        if (list == null) {
            list = new ArrayList();
            scopeList = list;
            list.add(s);
            return;
        }
        int n = list.size();
        // The scan reuses the first entry that is null, not ready, the same scope or a
        // same-listener scope. Only when none matches is s appended.
        for (int i = 0; i < n; i++) {
            TapSession e = (TapSession) list.get(i);
            if (e == null || !e.isReady() || e == s
                    || Objects2.equal(e.listener, s.listener)) {
                list.set(i, s);
                return;
            }
        }
        list.add(s);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return invokeWithPair(p1, p2, (Composer) p3, ((Number) p4).intValue());
    }

    @Override
    public Object invoke(String p1, Boolean p2, Formatter p3, Object p4, Object p5, Composer p6, Integer p7) {
        // Boxed Integer flags are unboxed here, so a null p7 throws NullPointerException.
        return invokeWithText(p1, p2, p3, p4, p5, p6, p7.intValue());
    }
}
