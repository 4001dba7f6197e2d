/*
 * One function-reference type serves three call sites, chosen by $id and applied to the bound
 * receiver: 0 runs a browser tab check as a suspending call, 1 reacts to a focus change on a
 * controller, and any other id runs a block inside a database transaction. For id 1 the
 * controller's subscription and attachment follow the focus state.
 */
package unnamed;

import app.brirorel.routines.AppDatabase;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProxyDispatch extends FunctionReference implements BinaryOperation {
    // Selects which referenced function this instance forwards to.
    public final byte $id;

    /**
     * The first six arguments go to FunctionReference unchanged; b is stored as the variant id.
     */
    public ProxyDispatch(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.$id = b;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        boolean b;
        Subscription handle;
        byte variant = this.$id;
        Unit unit2 = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (variant) {
            case 0:
                String str = (String) obj;
                Continuation continuation = (Continuation) obj2;
                BrowserStateTabVerifier browserStateTabVerifier = (BrowserStateTabVerifier) obj3;
                continuation.getClass();
                Object verifyTab = browserStateTabVerifier.verifyTab(str, continuation);
                // The check's own result is discarded: callers see COROUTINE_SUSPENDED while it
                // suspends and Unit otherwise.
                if (verifyTab != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit2;
                }
                return verifyTab;
            case 1:
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                Controller controller = (Controller) obj3;
                // Nothing happens unless the controller is attached and the focused flag actually
                // changed, so repeating the same state does nothing.
                if (controller.attached && (b = current.isFocused()) != previous.isFocused()) {
                    Invokable invokable = controller.onFocusChanged;
                    if (invokable != null) {
                        invokable.invoke(Boolean.valueOf(b));
                    }
                    // On gaining focus a job is launched, then observe fills the holder with a
                    // subscription that is activated and stored; on losing focus the stored one is
                    // released and cleared.
                    if (b) {
                        CoroutineScope scope = controller.coroutineScope();
                        CoroutineStart start = CoroutineStart.DEFAULT;
                        ListBuilder.launchJob(scope, null, new SuspendBlock(controller, null, (byte) 6), 1);
                        ValueHolder2 valueHolder2 = new ValueHolder2();
                        ValueProducerTask valueProducerTask = new ValueProducerTask((byte) 29);
                        valueProducerTask.ref = valueHolder2;
                        valueProducerTask.owner = controller;
                        VarHandle.storeStoreFence();
                        TaskRunner.observe(controller, valueProducerTask);
                        handle = (Subscription) valueHolder2.value;
                        if (handle != null) {
                            handle.activate();
                        } else {
                            handle = null;
                        }
                        controller.subscription = handle;
                    } else {
                        Subscription subscription = controller.subscription;
                        if (subscription != null) {
                            subscription.release();
                        }
                        controller.subscription = null;
                    }
                    // Invalidation happens on every change, before the attachment is updated.
                    CompositionLocals.invalidate(controller);
                    Anchor anchor = controller.anchor;
                    if (anchor != null) {
                        Attachment attachment = controller.attachment;
                        // Losing focus detaches any attachment; gaining focus attaches a new one,
                        // first detaching an old one if present, so the field then holds only the
                        // new attachment.
                        if (!b) {
                            if (attachment != null) {
                                controller.emitTo(anchor, new Detacher(attachment));
                                controller.attachment = null;
                            }
                        } else if (attachment == null) {
                            Attachment attachment2 = new Attachment();
                            controller.emitTo(anchor, attachment2);
                            controller.attachment = attachment2;
                        } else {
                            controller.emitTo(anchor, new Detacher(attachment));
                            controller.attachment = null;
                            Attachment attachment3 = new Attachment();
                            controller.emitTo(anchor, attachment3);
                            controller.attachment = attachment3;
                        }
                    }
                }
                return unit2;
            default:
                Invokable block = (Invokable) obj;
                // Ids other than 0 and 1 treat the receiver as the database and obj as the block
                // to run.
                return TransactionRunner.runInTransaction((Continuation) obj2, block, (AppDatabase) obj3);
        }
    }
}
