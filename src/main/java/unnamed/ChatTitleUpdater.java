/*
 * Runs one of three actions, chosen by kind, on $viewModel using the pu5 held in $it. Kind 0 puts
 * the suggestion's text and summary into the view model's ChatMemory. Every other kind launches a
 * SubmitJob for the suggestion's text in the view model's scope, but only while the repository's
 * loading value is false. Both fields are dereferenced in every branch, so they must be set before
 * a() is called.
 */
package unnamed;

import kotlin.Unit;

public final class ChatTitleUpdater implements zp1 {
    public SearchInputController $viewModel;
    public pu5 $it;
    /**
     * Fixed at construction: 0 selects the memory update, and any other value selects the submit
     * path.
     */
    public final byte kind;

    public ChatTitleUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Unit unit = gz5.a;
        switch (kind) {
            case 0: {
                SearchInputController viewModel = this.$viewModel;
                pu5 suggestion = this.$it;
                String summary = suggestion.a;
                String text = suggestion.b;
                summary.getClass();
                text.getClass();
                ChatMemory chatMemory = viewModel.inputState;
                chatMemory.getClass();
                // lastText is saved only while getSummary() returns null, so a second suggestion
                // applied while a summary is present leaves the earlier lastText in place.
                if (chatMemory.getSummary() == null) {
                    chatMemory.lastText = chatMemory.getText();
                }
                chatMemory.updateText(text);
                chatMemory.setSummary(summary);
                return unit;
            }
            case 1: {
                SearchInputController viewModel = this.$viewModel;
                String text = this.$it.b;
                text.getClass();
                // While loading is true the call returns without launching anything, so a request
                // made during a running submission is dropped, not queued.
                if (!((Boolean) viewModel.repository.runningState.loading.getValue())) {
                    Coroutines.launch(CommonUtils.scopeOf(viewModel), null, new SubmitJob(viewModel, text, null, null), 3);
                }
                return unit;
            }
            default: {
                SearchInputController viewModel = this.$viewModel;
                String text = this.$it.b;
                text.getClass();
                if (!((Boolean) viewModel.repository.runningState.loading.getValue())) {
                    Coroutines.launch(CommonUtils.scopeOf(viewModel), null, new SubmitJob(viewModel, text, null, null), 3);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
