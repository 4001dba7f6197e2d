// Stands in for appcompat's SearchView (the AAR is not served): a query field with a clear button, under the
// member names its listeners use. Only what SearchTextWatcher and SearchSubmitListener call.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    /** The query field. */
    public final EditText A;
    /** The search button, shown while iconified. */
    public final ImageView F;
    /** The clear (close) button. */
    public final ImageView H;
    /** Whether the view starts iconified; whether it is iconified now. */
    public boolean i0;
    public boolean b0;
    /** The text last seen in the query field. */
    public CharSequence j0;
    /** Told when a query is submitted. */
    public OnQueryTextListener queryListener;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public SearchView(Context context) {
        super(context);
        A = new EditText(context);
        F = new ImageView(context);
        H = new ImageView(context);
        addView(F);
        addView(A);
        addView(H);
        H.setOnClickListener(v -> A.setText(""));
    }

    /** Shows the clear button while there is text. */
    public void s(boolean hasText) {
        H.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    /** Keeps the clear button's state in step with the text. */
    public void o() {
        H.setEnabled(!TextUtils.isEmpty(A.getText()));
    }

    /** Reports the changed query text. */
    public void r() {
        if (queryListener != null) {
            queryListener.onQueryTextChange(String.valueOf(j0));
        }
    }

    /** Submits the query in the field. */
    public void n() {
        CharSequence text = A.getText();
        if (text != null && TextUtils.getTrimmedLength(text) > 0 && queryListener != null) {
            queryListener.onQueryTextSubmit(text.toString());
        }
    }
}
