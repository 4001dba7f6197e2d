/*
 * Runs one of twenty suspending bodies as a single coroutine state machine, picked by caseIndex,
 * with receiver holding the object each body works on. k is the entry point: it asks b for a fresh
 * runner bound to the given continuation and then drives that runner's v. In v, invoked records
 * whether the body's suspending call has already been started. The first pass sets it before the
 * call, so when the coroutine resumes into v the body skips the call and returns. A body whose
 * call returns CoroutineSingletons.COROUTINE_SUSPENDED passes that sentinel up; otherwise it
 * returns the value in gz5.a.
 */
package unnamed

import android.app.Service
import app.brirorel.net.LinkService
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/** Coroutine body shared by several call sites; [caseIndex] selects the body that [v] runs. */
class ContinuationRunner : w85, oq1 {
    /**
     * Set at construction and never changed; it selects the branch taken in b, k and v.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * The object the chosen body operates on; case 10 stores the same et0 back into it on every
     * loop pass.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * False until a body starts its suspending call; a runner made by b starts false, except in
     * case 2, which copies the flag.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Case 2 constructor: keeps the AtomicReference that case 2 of v empties with getAndSet(null),
     * and takes invoked from the caller.
     */
    constructor(invoked: Boolean, reference: AtomicReference<*>, continuation: Continuation<*>?) : super(2, continuation) {
        this.caseIndex = 2
        this.invoked = invoked
        this.receiver = reference
    }

    constructor(receiver: Any?, continuation: Continuation<*>?, caseIndex: Byte) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.invoked = false
    }

    /**
     * Passes index to the superclass and always uses case 10, with no receiver until b or the
     * caller sets one.
     */
    constructor(index: Int, continuation: Continuation<*>?) : super(index, continuation) {
        this.caseIndex = 10
        this.receiver = null
        this.invoked = false
    }

    /**
     * Makes a new runner for continuation with the same case. Only case 10 uses the receiver
     * argument, storing it on the copy. Case 2 copies this runner's flag and reference, and every
     * other case copies this runner's receiver and ignores the argument. For example, b(c, s) on a
     * case-5 runner gives a case-5 runner holding the same jd1, not s.
     */
    override fun b(continuation: Continuation<*>?, receiver: Any?): Continuation<*> {
        when (this.caseIndex.toInt()) {
            2 -> {
                return ContinuationRunner(this.invoked, this.receiver as AtomicReference<*>, continuation)
            }
            10 -> {
                val runner = ContinuationRunner(2, continuation)
                runner.receiver = receiver
                return runner
            }
            else -> {
                return ContinuationRunner(this.receiver, continuation, this.caseIndex)
            }
        }
    }

    /**
     * o must be an et0 and o1 a Continuation, otherwise these casts throw ClassCastException.
     */
    override fun k(o: Any?, o1: Any?): Any? {
        val unit = gz5.a
        val scope = o as et0
        val continuation = o1 as Continuation<*>
        val runner = b(continuation, scope) as ContinuationRunner
        when (this.caseIndex.toInt()) {
            // Case 0 reports suspension whatever v returns; case 0 of v itself only returns by
            // suspending, and otherwise throws.
            0 -> {
                runner.v(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Case 2 of v never suspends, so the value in gz5.a is returned whatever v gives.
            2 -> {
                runner.v(unit)
                return unit
            }
            else -> {
                return runner.v(unit)
            }
        }
    }

    override fun v(o: Any?): Any? {
        // Value returned when a body completes without suspending.
        var result: Any? = gz5.a
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.caseIndex.toInt()) {
            0 -> {
                // Either way the resource is closed and the failure rethrown.
                val failure: Throwable = if (this.invoked) {
                    // On resumption, whatever no2.Y throws, or else the ci(0) thrown after it,
                    // lands in the catch and becomes the failure.
                    try {
                        no2.Y(o)
                        throw ci(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // First pass: no2.Y runs outside the try, so anything it throws skips the
                    // close below. Setting invoked before jg3.k means the resumed call takes the
                    // other branch.
                    no2.Y(o)
                    try {
                        this.invoked = true
                        jg3.k(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                (this.receiver as v55).close()
                // Reached only with a failure in hand, after the v55 receiver has been closed; a
                // first pass that starts jg3.k without error has already returned the sentinel.
                throw failure
            }
            1 -> {
                val r = this.receiver as df0
                no2.Y(o)
                if (!this.invoked) {
                    if (r.C) {
                        r.B.i(1)
                    }
                    val b = r.B
                    val oi = r.E
                    this.invoked = true
                    if (b.o(oi, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                no2.Y(o)
                if (!this.invoked) {
                    // getAndSet(null) takes the stored value and empties the reference in one
                    // atomic step, so among runners sharing the reference only one gets a non-null
                    // oa2 and calls c(null) on it.
                    @Suppress("UNCHECKED_CAST")
                    val andSet = (this.receiver as AtomicReference<Any?>).getAndSet(null) as oa2?
                    if (andSet != null) {
                        andSet.c(null)
                    }
                }
                return result
            }
            3 -> {
                val r = this.receiver as fw0
                no2.Y(o)
                if (!this.invoked) {
                    // The flow is built from an ro0 source holding r, passed through pp2.H and
                    // hy0.u, then collected by an m90 that wraps an ab handler also holding r.
                    val source = ro0(6.toByte())
                    source.m = r
                    val flow = hy0.u(pp2.H(source))
                    val handler = ab(4.toByte())
                    handler.m = r
                    this.invoked = true
                    val collector = m90(3.toByte())
                    collector.m = handler
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val r = this.receiver as rz0
                no2.Y(o)
                if (!this.invoked) {
                    val r1 = r94()
                    val r2 = r94()
                    val r3 = r94()
                    val bk = r.z.a()
                    val collector = q60(3.toByte())
                    collector.m = r1
                    collector.n = r2
                    collector.o = r3
                    collector.p = r
                    this.invoked = true
                    if (bk.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val a1 = (this.receiver as jd1).a
                    this.invoked = true
                    if (a1.d(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val r = this.receiver as um1
                    this.invoked = true
                    if (d11.p(r, null, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val n = (this.receiver as o72).n as mf
                    val f: Float = 0.0f
                    val l = jg3.U(0.0f, 400.0f, 0.5f, 1)
                    this.invoked = true
                    if (wo2.l(n, f, l, true, null, this, 8) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val r2: Service = this.receiver as LinkService
                no2.Y(o)
                // If uy0.C suspends, the body returns and runs again on resumption with invoked
                // true, falling through to stop the service; if it completes at once, the service
                // is stopped on this same pass.
                if (!this.invoked) {
                    val w = r62.x(r2).w
                    val ew = ew2(2, null, 0.toByte())
                    this.invoked = true
                    if (uy0.C(w, ew, this) === suspended) {
                        return suspended
                    }
                }
                // Flag 1 is Android's STOP_FOREGROUND_REMOVE, which also removes the notification;
                // stopSelf then ends the service.
                r2.stopForeground(1)
                r2.stopSelf()
                return result
            }
            9 -> {
                // Case 9 returns its own value rather than gz5.a: the result of fg2.W on the first
                // pass, which may be the suspension sentinel, and the resumed value o afterwards.
                var value: Any? = o
                no2.Y(o)
                if (!this.invoked) {
                    val i = (this.receiver as r93).i
                    this.invoked = true
                    value = fg2.W(unnamed.v(i, null, 20.toByte()), this)
                }
                return value
            }
            10 -> {
                val r4 = this.receiver as et0
                no2.Y(o)
                // Loops while r25.G accepts r4.f(). Each pass hands a new ee3 to the object cp2.m
                // returns for the inherited m context, and goes round again only when that call
                // finishes without suspending. Once r25.G rejects the value the body returns
                // gz5.a; on resumption the check runs again, so the loop carries on.
                do {
                    if (!r25.G(r4.f())) {
                        return result
                    }
                    val ee = ee3(8.toByte())
                    this.receiver = r4
                    this.invoked = true
                    val context = this.m
                } while (cp2.m(context).a(this, ee) !== suspended)
                return suspended
            }
            11 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val ge1 = (this.receiver as lc).G
                    val f: Float = 0.0f
                    this.invoked = true
                    if (ge1.e(this, f) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            12 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val r = this.receiver as lp4
                    this.invoked = true
                    if (r.c1(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                val r = this.receiver as je5
                no2.Y(o)
                if (!this.invoked) {
                    val r1 = r94()
                    r1.l = 1
                    val source = hw1(28.toByte())
                    source.m = r
                    source.n = r1
                    val n = pp2.H(source)
                    val e = e90(r, null)
                    this.invoked = true
                    if (o9.k(n, e, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            14 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val r = this.receiver as iw0
                    this.invoked = true
                    if (r.a(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            15 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val ge1 = (this.receiver as bg5).G
                    val uk = uk3.a(9205357640488583168L)
                    this.invoked = true
                    if (ge1.e(this, uk) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            16 -> {
                val r = this.receiver as sg5
                no2.Y(o)
                if (!this.invoked) {
                    var selected: ng? = null
                    // The edit runs only when wi5.e is false for r.l().b, r.h() is true and r.f is
                    // not a ks3. It joins the yr2.q and yr2.p results with lg, pairs the merged
                    // value with no2.q(cursor, cursor) through sg5.b, hands that to r.c.n, and
                    // keeps the yr2.o result.
                    if (!wi5.e(r.l().b) && r.h() && r.f !is ks3) {
                        selected = yr2.o(r.l())
                        val before = yr2.q(r.l(), r.l().a.m.length)
                        val after = yr2.p(r.l(), r.l().a.m.length)
                        val builder = lg(before)
                        builder.a(after)
                        val merged = builder.c()
                        val cursor = wi5.h(r.l().b)
                        val updated = sg5.b(merged, no2.q(cursor, cursor))
                        r.c.n(updated)
                        r.r(cv1.None)
                        r.a.e = true
                    }
                    // invoked is set and m8.a is called only when both the kept yr2.o value and
                    // r.h are non-null; either way the body returns gz5.a without suspending.
                    if (selected != null) {
                        val target = r.h
                        if (target != null) {
                            val entry = rf4.R(selected)
                            this.invoked = true
                            (target as m8).a(entry)
                        }
                    }
                }
                return result
            }
            17 -> {
                val r = this.receiver as wk5
                no2.Y(o)
                if (!this.invoked) {
                    val r1 = r94()
                    val a1 = r.z.a
                    val collector = il(12.toByte())
                    collector.n = r1
                    collector.m = r
                    this.invoked = true
                    // On the first pass case 17 returns the sentinel after aw4.k without looking
                    // at what aw4.k returned.
                    aw4.k(a1, collector, this)
                    result = suspended
                }
                return result
            }
            18 -> {
                no2.Y(o)
                if (!this.invoked) {
                    val r = this.receiver as kk
                    this.invoked = true
                    if (r.n(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                no2.Y(o)
                if (!this.invoked) {
                    val r = this.receiver as mu5
                    this.invoked = true
                    if (r.e(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
