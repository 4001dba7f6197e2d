/*
 * Combines two arguments into a clipboard result, with the branch chosen by the kind byte fixed at
 * construction. The host field must be set before combine runs, because both branches read it.
 * Kind 0 prepares and refreshes the host, joins the text items of the source clip, runs the host
 * task, shows that text in a toast and returns TRUE. Any other kind launches a toggle coroutine in
 * the host's scope with the given action and batch flag, and returns the unit value.
 */
package unnamed;

import android.content.ClipData;

public final class ClipboardHandler implements BinaryOperation {
    public final byte kind;
    public ClipboardHost host;
    public ClipboardHandler(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object combine(Object sel, Object clip) {
        switch (this.kind) {
            case 0: {
                ClipboardSource source = (ClipboardSource) sel;
                ClipboardTarget target = (ClipboardTarget) clip;
                ClipboardHost host = this.host;
                // The host is prepared and its dispatcher refreshed before the clip is read, and
                // the text is gathered before Task.execute(host) runs.
                host.prepare();
                host.dispatcher.refresh();
                ClipData oldSel = source.clip;
                int itemCount = oldSel.getItemCount();
                boolean hasText = false;
                // The first pass only checks whether any item has text. A clip with no text items,
                // or with no items at all, leaves label null, so no toast is shown, but TRUE is
                // still returned.
                for (int i = 0; i < itemCount; i++) {
                    hasText = hasText || oldSel.getItemAt(i).getText() != null;
                }
                String label = null;
                if (hasText) {
                    StringBuilder text = new StringBuilder();
                    int textItemCount = oldSel.getItemCount();
                    boolean wasTextSet = false;
                    // Non-null texts are joined with one newline between them and null items are
                    // skipped, so items "a", null, "b" give "a\nb" with no trailing newline.
                    for (int i = 0; i < textItemCount; i++) {
                        CharSequence string = oldSel.getItemAt(i).getText();
                        if (string != null) {
                            if (wasTextSet) {
                                text.append("\n");
                            }
                            wasTextSet = true;
                            text.append(string);
                        }
                    }
                    String clipText = text.toString();
                    label = clipText;
                }
                Task.execute(host);
                if (label != null) {
                    Toaster.show(host.view, label, false, false, 30);
                }
                return Boolean.TRUE;
            }
            default: {
                ClipboardAction action = (ClipboardAction) sel;
                // The Boolean argument is unboxed here, so a null or non-Boolean second argument
                // throws before any coroutine is launched.
                boolean fromBatch = ((Boolean) clip).booleanValue();
                ClipboardHost h = this.host;
                JBFilter filter = h.getScope();
                CoroutineDispatch dispatcher = CoroutineDispatch.DEFAULT;
                CoroutineLauncher.launch(filter, null, new ToggleStateCoroutine(action, h, fromBatch, null), 1);
                return UnitValue.INSTANCE;
            }
        }
    }
}
