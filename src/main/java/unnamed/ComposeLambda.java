/*
 * One two-argument function object whose byte id picks one of many unrelated bodies in k. Ids 0 to
 * 14 take a composer and a changed-flags int, and either emit a fixed icon, text or spacer or
 * skip. Ids 15 to 18 update a layout node, and 19 to 22 combine or fold context elements. Ids 23
 * and 24 fire a callback depending on a cancellation check, 25 sends a failure into a channel, and
 * 26 to 28 return fixed values or nothing. The id is set at construction, so an instance always
 * runs the same case.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.brirorel.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.ContinuationInterceptor;

public final class ComposeLambda implements oq1 {
    /**
     * Selects the case in k; any value other than 0 to 28 falls to the default, which returns
     * r62.l of the two arguments, the same helper RunStepEntity.equals applies to its strings.
     */
    public final byte id;

    public ComposeLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Shared return value for every case that produces no result of its own.
        kotlin.Unit unit = gz5.a;
        switch (id) {
            case 0:
                yr1 composer = (yr1) obj;
                int changed = (Integer) obj2;
                // O decides from changed whether to run the body. Its second argument is false
                // only when the low two bits equal 2, so changed = 2 passes (0, false) and changed
                // = 3 passes (1, true). When O returns false, R() is called instead; cases 0 to 14
                // all follow this pattern.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    dz1.a(mf0.q(), as2.E(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                yr1 composer2 = (yr1) obj;
                int changed2 = (Integer) obj2;
                // Cases 1, 2 and 14 run the same check but emit nothing, so their only effect is
                // R() when O returns false.
                if (!composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.R();
                }
                return unit;
            case 2:
                yr1 composer3 = (yr1) obj;
                int changed3 = (Integer) obj2;
                if (!composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            case 3:
                yr1 composer4 = (yr1) obj;
                int changed4 = (Integer) obj2;
                if (composer4.O(changed4 & 1, (changed4 & 3) != 2)) {
                    ki5.b(as2.E(R.string.save_as_routine, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.R();
                }
                return unit;
            case 4:
                yr1 composer5 = (yr1) obj;
                int changed5 = (Integer) obj2;
                if (composer5.O(changed5 & 1, (changed5 & 3) != 2)) {
                    yq3 painter = yr2.u(R.drawable.ic_schedule, composer5);
                    vq3 ignored = vn.a;
                    dz1.b(painter, null, wy4.g(k83.l, 18.0F), 0L, composer5, 56, 8);
                } else {
                    composer5.R();
                }
                return unit;
            case 5:
                yr1 composer6 = (yr1) obj;
                int changed6 = (Integer) obj2;
                if (composer6.O(changed6 & 1, (changed6 & 3) != 2)) {
                    cr2.c(composer6, wy4.k(24.0F));
                } else {
                    composer6.R();
                }
                return unit;
            case 6:
                yr1 composer7 = (yr1) obj;
                int changed7 = (Integer) obj2;
                if (composer7.O(changed7 & 1, (changed7 & 3) != 2)) {
                    ki5.b(as2.E(R.string.unlock_with, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.R();
                }
                return unit;
            case 7:
                yr1 composer8 = (yr1) obj;
                int changed8 = (Integer) obj2;
                if (composer8.O(changed8 & 1, (changed8 & 3) != 2)) {
                    ki5.b(as2.E(R.string.add, composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.R();
                }
                return unit;
            case 8:
                yr1 composer9 = (yr1) obj;
                int changed9 = (Integer) obj2;
                if (composer9.O(changed9 & 1, (changed9 & 3) != 2)) {
                    // Cases 8, 9 and 13 pass no description string, unlike cases 0 and 11, which
                    // pass a string resource as the second argument.
                    dz1.a(mf0.r(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.R();
                }
                return unit;
            case 9:
                yr1 composer10 = (yr1) obj;
                int changed10 = (Integer) obj2;
                if (composer10.O(changed10 & 1, (changed10 & 3) != 2)) {
                    dz1.a(j32.B(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.R();
                }
                return unit;
            case 10:
                yr1 composer11 = (yr1) obj;
                int changed11 = (Integer) obj2;
                if (composer11.O(changed11 & 1, (changed11 & 3) != 2)) {
                    ki5.b(as2.E(R.string.usage, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.R();
                }
                return unit;
            case 11:
                yr1 composer12 = (yr1) obj;
                int changed12 = (Integer) obj2;
                if (composer12.O(changed12 & 1, (changed12 & 3) != 2)) {
                    dz1.a(j32.C(), as2.E(R.string.edit_limit, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.R();
                }
                return unit;
            case 12:
                yr1 composer13 = (yr1) obj;
                int changed13 = (Integer) obj2;
                if (composer13.O(changed13 & 1, (changed13 & 3) != 2)) {
                    ki5.b(as2.E(R.string.this_month, composer13), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.R();
                }
                return unit;
            case 13:
                yr1 composer14 = (yr1) obj;
                int changed14 = (Integer) obj2;
                if (composer14.O(changed14 & 1, (changed14 & 3) != 2)) {
                    dz1.a(es2.p(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.R();
                }
                return unit;
            case 14:
                yr1 composer15 = (yr1) obj;
                int changed15 = (Integer) obj2;
                if (!composer15.O(changed15 & 1, (changed15 & 3) != 2)) {
                    composer15.R();
                }
                return unit;
            case 15:
                ((kp2) ((jl0) obj)).e0((n83) obj2);
                return unit;
            case 16:
                jl0 uiNode = (jl0) obj;
                hm0 locals = (hm0) obj2;
                kp2 layoutNode = (kp2) uiNode;
                // Stores the new locals first, then reads three entries from them with hy0.c0
                // under the keys jm0.e, jm0.j and jm0.o, and applies each one to the node.
                layoutNode.L = locals;
                gv3 nodeChain = layoutNode.P;
                km0 localKey = jm0.e;
                au3 localMap = (au3) locals;
                // getClass() only forces a NullPointerException when locals is null; the same
                // null-check idiom appears in the other cases.
                localMap.getClass();
                layoutNode.a0((g21) hy0.c0(localMap, localKey));
                km0 localKey2 = jm0.j;
                au3 localMap2 = (au3) locals;
                oo2 newValue = (oo2) hy0.c0(localMap2, localKey2);
                // The J update and its invalidation run only when the looked-up value differs by
                // reference from the current one, so an unchanged value causes no invalidation.
                if (layoutNode.J != newValue) {
                    layoutNode.J = newValue;
                    layoutNode.E();
                    // A node with a parent asks the parent to C(); a node without one instead
                    // invalidates its attached View, if there is one.
                    kp2 parent = layoutNode.u();
                    if (parent != null) {
                        parent.C();
                    } else {
                        View view = layoutNode.y;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.D();
                    // After D(), every node in the chain from nodeChain.g gets M0(), following q
                    // links until null.
                    for (m83 chainNode = (m83) nodeChain.g; chainNode != null; chainNode = chainNode.q) {
                        chainNode.M0();
                    }
                }
                layoutNode.f0((t56) hy0.c0(localMap2, jm0.o));
                // Visits every node whose mask has bit 0x8000, expanding delegating nodes through a stack
                m83 head = (m83) nodeChain.g;
                // Nothing is visited unless the first node's o mask has bit 0x8000. A head whose
                // own n mask lacks the bit is passed over, but is still checked at the end of the
                // loop.
                if ((head.o & 0x8000) != 0) {
                    for (; head != null; head = head.q) {
                        if ((head.n & 0x8000) != 0) {
                            m83 current = head;
                            ec3 stack = null;
                            while (current != null) {
                                // An fm0 node is not expanded. Its delegate l is passed to xg3.c
                                // when getY() is true, or flagged with u = true otherwise, and
                                // then the next node comes from the stack.
                                if (current instanceof fm0) {
                                    m83 delegate = ((m83) (fm0) current).l;
                                    if (delegate.getY()) {
                                        xg3.c(delegate);
                                    } else {
                                        delegate.u = true;
                                    }
                                } else if ((current.n & 0x8000) != 0 && current instanceof s11) {
                                    m83 child = ((s11) current).A;
                                    int count = 0;
                                    for (; child != null; child = child.q) {
                                        if ((child.n & 0x8000) != 0) {
                                            // Example with matching children X and Y: at X the
                                            // count is 1, so current = X. At Y the count is 2, so
                                            // the stack is made, X is pushed, current is cleared
                                            // and Y is pushed. Since the count ends at 2, the next
                                            // node is taken from the stack.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ec3(0, new m83[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    // Exactly one matching child is followed directly without
                                    // touching the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached for fm0 nodes, for other leaf nodes, for s11 nodes with
                                // no matching child, and after pushing two or more children. rf4.E
                                // supplies the next node, and the inner loop ends when it yields
                                // null.
                                current = rf4.E(stack);
                            }
                        }
                        // Once a head's o mask lacks the bit, the method returns instead of
                        // walking the remaining heads.
                        if ((head.o & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            case 17:
                ((kp2) ((jl0) obj)).d0((s33) obj2);
                return unit;
            case 18:
                jl0 uiNode2 = (jl0) obj;
                ((Integer) obj2).getClass();
                ((kp2) uiNode2).getClass();
                return unit;
            case 19:
                vs0 context = (vs0) obj;
                ts0 element = (ts0) obj2;
                vs0 result = element;
                context.getClass();
                result.getClass();
                // Case 19 adds element to context. Any entry with the element's key is first
                // removed with C, and if nothing else remains, the element itself is the result.
                vs0 remaining = context.C(element.getKey());
                lc1 empty = lc1.l;
                if (remaining != empty) {
                    // If the remainder holds a ContinuationInterceptor, it is pulled out and
                    // placed outermost as zi0(interceptor, ...) with the element inside; otherwise
                    // the result is zi0(element, remaining). Example: {A, I} plus new B gives rest
                    // {A} and zi0(I, zi0(B, {A})). {A, I} plus A' with A's key gives an empty rest
                    // and zi0(I, A').
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    xs0 interceptor = (xs0) remaining.q(interceptorKey);
                    if (interceptor == null) {
                        result = new zi0(element, remaining);
                    } else {
                        vs0 rest = remaining.C(interceptorKey);
                        if (rest == empty) {
                            result = new zi0(interceptor, result);
                        } else {
                            result = new zi0(interceptor, new zi0(element, rest));
                        }
                    }
                }
                return result;
            case 20:
                // Cases 20 and 21 are identical: both return o of the context with the element.
                return ((vs0) obj).o((ts0) obj2);
            case 21:
                return ((vs0) obj).o((ts0) obj2);
            case 22:
                boolean flag = (Boolean) obj;
                ts0 ignoredElement = (ts0) obj2;
                // Case 22 ignores the element and returns the boolean unchanged.
                return flag;
            case 23:
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                zp1 callback = (zp1) obj2;
                callback.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Cases 23 and 24 are identical: the callback runs only when lu0.a returns false
                // for the signal.
                if (!lu0.a(cancellationSignal)) {
                    callback.a();
                }
                return unit;
            case 24:
                CancellationSignal cancellationSignal2 = (CancellationSignal) obj;
                zp1 callback2 = (zp1) obj2;
                callback2.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!lu0.a(cancellationSignal2)) {
                    callback2.a();
                }
                return unit;
            case 25:
                z53 scope = (z53) obj;
                Throwable th = (Throwable) obj2;
                scope.getClass();
                wa2 channel = scope.b;
                // A null cause is replaced with a CancellationException, so the channel always
                // receives a non-null throwable wrapped in nj0 with false.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                channel.Y(new nj0(th, false));
                return unit;
            case 26:
                re state = (re) obj;
                ((Integer) obj2).getClass();
                // Cases 26 and 27 ignore both arguments and build their results from constants
                // only.
                return ed1.a(jg3.U(1.0F, 1600.0F, null, 4), 0.0F, 2);
            case 27:
                re state2 = (re) obj;
                ((Integer) obj2).getClass();
                return ed1.c(0.7F);
            case 28:
                n42 content = (n42) obj;
                n42 content2 = (n42) obj2;
                // Case 28 does nothing with its two arguments.
                return unit;
            default:
                return r62.l(obj, obj2);
        }
    }
}
