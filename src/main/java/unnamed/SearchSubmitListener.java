/*
 * For any editor action id or key event, calls n() on the held SearchView and returns true to mark
 * the action handled. searchView must be assigned before the first event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {

    public SearchView searchView;

    @Override
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
        searchView.n();
        return true;
    }
}
