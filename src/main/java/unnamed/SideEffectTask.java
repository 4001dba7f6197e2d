package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.brirorel.routines.AppDatabase;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;

/**
 * The variant byte picks which side effect runs on the bound receiver m.
 */
public final class SideEffectTask extends jr1 implements CancellableCallback {
    public final byte variant;

    public SideEffectTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = b;
    }

    @Override
    public final Object a() {
        try {
            byte b = this.variant;
            kotlin.Unit unit = gz5.a;
            Object obj = this.receiver;
            switch (b) {
                case 0: {
                    View view = (f9) obj;
                    // Marks the view as important for content capture before asking for its
                    // session.
                    view.setImportantForContentCapture(1);
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    // Without a session there is nothing to capture, so the caller receives null
                    // instead of a node.
                    if (contentCaptureSession == null) {
                        return null;
                    }
                    CaptureNode captureNode = new CaptureNode((byte) 18);
                    captureNode.session = contentCaptureSession;
                    captureNode.view = view;
                    VarHandle.storeStoreFence();
                    return captureNode;
                }
                case 1:
                    ((Runnable) obj).run();
                    return unit;
                case 2: {
                    Job job = ((SearchInputController) obj).repository.runner.getRunJob();
                    // A null job is skipped rather than dereferenced.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return unit;
                }
                case 3:
                    ((SearchInputController) obj).inputState.setActiveId(null);
                    return unit;
                case 4:
                    ((SearchInputController) obj).inputState.clearSummary();
                    return unit;
                case 5:
                    ((SearchInputController) obj).submitQuery();
                    return unit;
                case 6:
                    ((StateController) obj).e();
                    return unit;
                case 7:
                    return ((IList) obj).dispose();
                case 8: {
                    VisitorHolder visitorHolder = (VisitorHolder) obj;
                    wb3 targetNodes = visitorHolder.c;
                    wb3 stateNodes = visitorHolder.d;
                    Probe probe = visitorHolder.a;
                    rm1 activeNode = probe.g();
                    // With no active node, every tracked state node is reset to Inactive.
                    if (activeNode == null) {
                        Object[] elements = stateNodes.b;
                        long[] metadata = stateNodes.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            // Walk every occupied slot of the set.
                            while (true) {
                                // Each long packs eight one-byte slot tags. A tag below 128 marks
                                // an occupied slot whose element is at index * 8 + j.
                                long slot = metadata[index];
                                // Skips a word whose eight tags all have the high bit set and the
                                // low bit clear.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 on the last
                                    // one, e.g. index == lastIndex gives 8 - 1.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            ((sl1) elements[(index << 3) + j]).h0(pm1.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    // A short word is the last one, so the walk ends here.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    } else if (activeNode.attached) {
                        if (targetNodes.c(activeNode)) {
                            activeNode.k1();
                        }
                        pm1 activeState = activeNode.j1();
                        if (!activeNode.node.attached) {
                            z12.b("visitAncestors called on an unattached node");
                        }
                        m83 node = activeNode.node;
                        kp2 layoutNode = rf4.O(activeNode);
                        int activeCount = 0;
                        while (layoutNode != null) {
                            // 0x1400 combines the 0x1000 and 0x400 kind bits. Layout nodes whose
                            // chain mask has neither bit are skipped whole.
                            if ((((m83) layoutNode.P.g).o & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.n;
                                    if ((kindSet & 0x1400) != 0) {
                                        // activeCount counts 0x400 nodes passed so far. Up to and
                                        // including the first one, nodes get activeState; beyond
                                        // it they get ActiveParent.
                                        if ((kindSet & 0x400) != 0) {
                                            activeCount++;
                                        }
                                        if (node instanceof sl1 && stateNodes.c(node)) {
                                            if (activeCount <= 1) {
                                                ((sl1) node).h0(activeState);
                                            } else {
                                                ((sl1) node).h0(pm1.ActiveParent);
                                            }
                                            // Removed so the sweep below resets only nodes that
                                            // are not on this ancestor path.
                                            stateNodes.l(node);
                                        }
                                    }
                                }
                            }
                            // Moves to the parent layout node and starts at its chain head. A
                            // missing parent or chain leaves node null.
                            layoutNode = layoutNode.u();
                            if (layoutNode != null) {
                                gv3 chain = layoutNode.P;
                                if (chain != null) {
                                    node = (u95) chain.b;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        Object[] elements = stateNodes.b;
                        long[] metadata = stateNodes.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            // Walk every occupied slot of the set.
                            while (true) {
                                long slot = metadata[index];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            ((sl1) elements[(index << 3) + j]).h0(pm1.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // probe.d() runs when no node is active or when d itself ended up Inactive.
                    if (probe.g() == null || probe.d.j1() == pm1.Inactive) {
                        probe.d();
                    }
                    // Both sets are emptied and e is cleared, so the next pass starts from
                    // nothing.
                    targetNodes.b();
                    stateNodes.b();
                    visitorHolder.e = false;
                    return unit;
                }
                case 9:
                    return rm1.m1(((um1) obj).F);
                case 10: {
                    StateController controller = (StateController) obj;
                    Scaffolds.H(Coroutines.l0(controller), null, new ControllerTask(controller, null, (byte) 3), 3);
                    return unit;
                }
                case 11: {
                    StateController controller = (StateController) obj;
                    o35 stateFlow = controller.c;
                    Object value;
                    // Retry until the updated state is stored.
                    while (!stateFlow.h(value = stateFlow.getValue(), ControllerState.a((ControllerState) value, 2))) {}
                    // The signal is sent only after the state write has gone through.
                    controller.i.h(unit);
                    return unit;
                }
                case 12: {
                    if (obj instanceof AutoCloseable) {
                        ((AutoCloseable) obj).close();
                    } else {
                        if (!(obj instanceof ExecutorService)) {
                            re4.c();
                            return null;
                        }
                        ExecutorService service = (ExecutorService) obj;
                        if (service != ForkJoinPool.commonPool()) {
                            boolean terminated = service.isTerminated();
                            if (!terminated) {
                                service.shutdown();
                                boolean interrupted = false;
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        if (!interrupted) {
                                            service.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    AppDatabase appDatabase = (AppDatabase) obj;
                    hr0 coroutineScope = appDatabase.a;
                    // The scope must be set. If it is missing, N is called with the field name and
                    // nothing is closed.
                    if (coroutineScope == null) {
                        Objects2.N("coroutineScope");
                        throw null;
                    }
                    Coroutines.Q(coroutineScope, null);
                    appDatabase.e();
                    tj connectionManager = appDatabase.e;
                    // By this point the scope step and e() have already run.
                    if (connectionManager == null) {
                        Objects2.N("connectionManager");
                        throw null;
                    }
                    ((TaskLike) connectionManager.p).close();
                    Closeable handle = (g85) connectionManager.q;
                    // q is optional and is closed only when present. p is always closed.
                    if (handle != null) {
                        handle.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
