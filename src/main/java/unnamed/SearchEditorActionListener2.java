/*
 * Runs a product search when the keyboard's search action fires in the search field. It refreshes
 * ProductsView's list with the field text and then hides the soft keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.ProductsView;
import com.qualenor.qualenor.components.FicEditText;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener
{
    final FicEditText searchText;
    
    public SearchEditorActionListener2(final FicEditText searchText) {
        super();
        this.searchText = searchText;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false, so the default
        // handling still applies.
        if (n == 3) {
            ProductsView.currentIstance.refreshList(textView.getText().toString());
            ((InputMethodManager)MainActivity.me.getSystemService("input_method")).hideSoftInputFromWindow(this.searchText.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
