/*
 * View model that exposes search state as observable values and starts a query run from the
 * current input text.
 */
package unnamed;

public final class SearchInputController extends ViewModelBase {
    public SearchRepository repository;
    public ChatMemory inputState;
    public ObservableValue queryFlow;
    public ObservableValue resultsFlow;
    public ObservableValue loadingFlow;
    public ObservableValue errorFlow;
    public ObservableValue historyFlow;
    public ObservableValue suggestionsFlow;
    /** The id of the run going now, or null (a chat row is marked while it runs). */
    public ObservableValue c;

    public final void submitQuery() {
        ChatMemory inputState = this.inputState;
        String query = StringSearchUtil.trim(inputState.getText()).toString();
        // Input that is empty after trimming, or a run that is already loading, makes submitQuery
        // do nothing.
        if (query.length() == 0 || ((Boolean) repository.runningState.loading.getValue()).booleanValue()) {
            return;
        }
        String summary = inputState.getSummary();
        // A pending summary is cleared and the text is kept; with no summary, the text is emptied
        // instead. In both cases the trimmed query, and the summary read before clearing, go to a
        // SubmitJob launched in this model's scope.
        if (summary != null) {
            inputState.clearSummary();
        } else {
            inputState.updateText("");
        }
        Coroutines.launch(CommonUtils.scopeOf(this), null, new SubmitJob(this, query, summary, null), 3);
    }
}
