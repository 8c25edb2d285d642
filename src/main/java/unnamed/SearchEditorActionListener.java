/*
 * Runs a client search when the keyboard's search action fires. The typed text goes to the current
 * ClientsView list, and then the keyboard is hidden.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final MainActivity activity;
	final FicEditText editText;
	
	public SearchEditorActionListener(MainActivity mainActivity, FicEditText et) {
		activity = mainActivity;
		editText = et;
	}
	
	@Override
	public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
		boolean handled = false;
        
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
        	// The query is read from the view that fired the action, while the keyboard is hidden
        	// through editText's window token, so the two fields are expected to be the same.
        	ClientsView.currentIstance.refreshList(tv.getText().toString());
        	
        	//nascondi tastiera
        	InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        	imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        	
            handled = true;
        }
        
        // Returns true only for the search action, so every other editor action keeps its default
        // handling.
        return handled;
	}

}
