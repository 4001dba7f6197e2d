/*
 * Text watcher for a SearchView that reacts only in onTextChanged, refreshing the view from its
 * current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
   public SearchView searchView;

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      SearchView searchView = this.searchView;
      searchView.j0 = searchView.A.getText();
      boolean text = !TextUtils.isEmpty(searchView.j0);
      searchView.s(text);
      int visibility = 8;
      // H is shown and F hidden only when i0 is set, b0 is not, and the text is empty; otherwise H
      // is gone and F is left as it is.
      if (searchView.i0 && !searchView.b0 && !text) {
         searchView.F.setVisibility(8);
         visibility = 0;
      }

      searchView.H.setVisibility(visibility);
      searchView.o();
      searchView.r();
      s.toString();
   }
}
